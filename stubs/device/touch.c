/*
 * Stand-in for the display's firmware (not the device itself): the touch setup of ilcd.Touch
 * (fields, calibration, fingers, reporting). The touch events themselves are in events.c.
 */
#include "device.h"

#include <string.h>

/* E_TCH_OUT_OF_RANGE for a field number past the last, E_TCH_ACTIVE for a field not defined. */
static int check_field(int i) {
    if (i < 0 || i >= TOUCH_FIELDS) return E_TCH_OUT_OF_RANGE;
    return dev.fields[i].defined ? 0 : E_TCH_ACTIVE;
}

JNI(Touch, calibrateTouchScreen)(JNIEnv *env, jclass c) {
    cmd("Touch.calibrateTouchScreen");
    dev.calibrated = 1;
    return 0;
}

JNI(Touch, verifyTouchScreenCalibration)(JNIEnv *env, jclass c) {
    cmd("Touch.verifyTouchScreenCalibration");
    return dev.calibrated ? 0 : E_TCH_NOTCALIB;
}

/* A field is placed at the cursor with the width and height last set. */
JNI(Touch, createDefineTouchField)(JNIEnv *env, jclass c, jbyte i, jbyte mode) {
    cmd("Touch.createDefineTouchField %d %d", i, mode);
    if (i < 0 || i >= TOUCH_FIELDS) return E_TCH_OUT_OF_RANGE;
    dev.fields[i] = (TouchField) { 1, dev.x, dev.y, dev.field_width, dev.field_height };
    return 0;
}

JNI(Touch, drawTouchFieldTextMessage)(JNIEnv *env, jclass c, jbyte i) {
    cmd("Touch.drawTouchFieldTextMessage %d", i);
    return check_field(i);
}

JNI(Touch, removeTouchField)(JNIEnv *env, jclass c, jbyte i) {
    cmd("Touch.removeTouchField %d", i);
    int error = check_field(i);
    if (!error) dev.fields[i].defined = 0;
    return error;
}

JNI(Touch, setCurrentTouchFieldIndex)(JNIEnv *env, jclass c, jbyte i) {
    cmd("Touch.setCurrentTouchFieldIndex %d", i);
    int error = check_field(i);
    if (!error) dev.current_field = i;
    return error;
}

/* Answers the index itself, not a status. */
JNI(Touch, getCurrentTouchFieldIndex)(JNIEnv *env, jclass c) {
    cmd("Touch.getCurrentTouchFieldIndex");
    return dev.current_field;
}

JNI(Touch, setCursorToTouchField)(JNIEnv *env, jclass c, jbyte i) {
    cmd("Touch.setCursorToTouchField %d", i);
    int error = check_field(i);
    if (!error) {
        dev.x = dev.fields[i].x;
        dev.y = dev.fields[i].y;
    }
    return error;
}

JNI(Touch, enableDisableTouchFieldReporting)(JNIEnv *env, jclass c, jbyte enable) {
    cmd("Touch.enableDisableTouchFieldReporting %d", enable);
    dev.reporting = enable;
    return 0;
}

JNI(Touch, setNumberOfTouchFingers)(JNIEnv *env, jclass c, jbyte n) {
    cmd("Touch.setNumberOfTouchFingers %d", n);
    dev.fingers = n;
    return 0;
}

JNI(Touch, getNumberOfTouchFingers)(JNIEnv *env, jclass c, jbyteArray data) {
    cmd("Touch.getNumberOfTouchFingers");
    return one_byte(env, data, dev.fingers);
}

JNI(Touch, setThresholdForMovementReporting)(JNIEnv *env, jclass c, jbyte threshold) {
    cmd("Touch.setThresholdForMovementReporting %d", threshold);
    return 0;
}

JNI(Touch, setTouchFieldWidth)(JNIEnv *env, jclass c, jshort width) {
    cmd("Touch.setTouchFieldWidth %d", width);
    if (check_size(width, width)) return E_PARNOT_ZERO;
    dev.field_width = width;
    return 0;
}

JNI(Touch, setTouchFieldHeight)(JNIEnv *env, jclass c, jshort height) {
    cmd("Touch.setTouchFieldHeight %d", height);
    if (check_size(height, height)) return E_PARNOT_ZERO;
    dev.field_height = height;
    return 0;
}

JNI(Touch, setTouchFieldTextMessageByIndex)(JNIEnv *env, jclass c, jshort i) {
    cmd("Touch.setTouchFieldTextMessageByIndex %d", i);
    return i >= 0 && i < message_count ? 0 : E_TCH_TEXT_NF;
}

JNI(Touch, setTouchFieldTextMessageByName)(JNIEnv *env, jclass c, jstring name) {
    char s[128];
    jstr(env, name, s, sizeof s);
    cmd("Touch.setTouchFieldTextMessageByName \"%s\"", s);
    return message_by_name(s) >= 0 ? 0 : E_TCH_TEXT_NF;
}

JNI(Touch, getPcapControllerInformation)(JNIEnv *env, jclass c, jbyteArray data) {
    static const char info[64] = "PCAP simulated controller, 10 points";
    cmd("Touch.getPcapControllerInformation");
    put(env, data, 0, info, sizeof info);
    return 0;
}
