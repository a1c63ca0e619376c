/*
 * Stand-in for the display's firmware (not the device itself): the natives of ilcd.Control and
 * ilcd.Memory. They keep the cursor, backlight, contrast, gamma, screens, viewports, orientations
 * and cursor memories in dev, answer the queries (display size, cursor, text extents, graphic
 * info, text messages), and make only the checks that DESIGN.md lists.
 */
#include "device.h"

#include <stdio.h>
#include <string.h>

/* GraphicInfo reads at most this many bytes of a name. */
#define GRAPHIC_NAME_MAX 32

static int bad_screen(int screen) { return screen < 0 || screen >= SCREENS; }
static int bad_orientation(int o) { return o < 0 || o >= ORIENTATIONS; }
static int bad_viewport(int v) { return v < 0 || v >= VIEWPORTS; }

/* Size of n characters in the current font: width then height. */
static int extent(JNIEnv *env, jbyteArray data, int n) {
    const Font *f = &fonts[dev.font >= 0 && dev.font < font_count ? dev.font : 0];
    put16(env, data, 0, n * f->width);
    put16(env, data, 2, f->height);
    return 0;
}

static int text_extent(JNIEnv *env, jstring text, jbyteArray data) {
    return extent(env, data, text == NULL ? 0 : (*env)->GetStringLength(env, text));
}

static int message_extent(JNIEnv *env, int i, jbyteArray data) {
    if (i < 0 || i >= message_count) return E_FIXEDTEXT;
    return extent(env, data, strlen(messages[i].text));
}

/* Layout: size, properties, frames, index, then the name, zero-terminated, at offset 9. */
static int graphic_info(JNIEnv *env, jbyteArray data, int i, const char *name) {
    const Graphic *g;
    char text[GRAPHIC_NAME_MAX + 1];
    unsigned char p;
    if (i < 0 || i >= graphic_count) return E_GR_NOTFOUND;
    g = &graphics[i];
    p = (g->animated ? 0x01 : 0) | ((g->depth / 8 & 3) << 3) | (g->transparent ? 0x20 : 0);
    put16(env, data, 0, g->width);
    put16(env, data, 2, g->height);
    put(env, data, 4, &p, 1);
    put16(env, data, 5, g->frames);
    put16(env, data, 7, i);
    snprintf(text, sizeof text, "%s", name);
    put(env, data, 9, text, strlen(text) + 1);
    return 0;
}

/* Layout: screen, viewport, viewport orientation, text orientation, the screen's width and height. */
static int screen_parameters(JNIEnv *env, jbyteArray data, int screen) {
    unsigned char b[4] = { screen, dev.viewport, dev.viewport_orientation[dev.viewport], dev.text_orientation };
    put(env, data, 0, b, 4);
    put16(env, data, 4, dev.screen_width[screen]);
    put16(env, data, 6, dev.screen_height[screen]);
    return 0;
}

static int set_cursor(int x, int y) {
    int error = check_xy(x, y);
    if (error) return error;
    dev.x = x;
    dev.y = y;
    return 0;
}

/* Control */

JNI(Control, copyViewport)(JNIEnv *env, jclass c, jbyte screen, jbyte viewport, jbyte copy, jshort x, jshort y) {
    cmd("Control.copyViewport %d %d %d %d %d", screen, viewport, copy, x, y);
    if (bad_screen(screen)) return E_VAL_OUT_OF_RANGE;
    if (bad_viewport(viewport)) return E_VIEWP_INVALID;
    return 0;
}

JNI(Control, defineViewport)(JNIEnv *env, jclass c, jbyte viewport, jbyte orientation, jshort width, jshort height) {
    cmd("Control.defineViewport %d %d %d %d", viewport, orientation, width, height);
    if (bad_viewport(viewport)) return E_VIEWP_INVALID;
    if (bad_orientation(orientation)) return E_VAL_OUT_OF_RANGE;
    if (check_size(width, height)) return E_PARNOT_ZERO;
    dev.viewport_orientation[viewport] = orientation;
    return 0;
}

JNI(Control, enableDisableANSI)(JNIEnv *env, jclass c, jbyte enabled) {
    cmd("Control.enableDisableANSI %d", enabled);
    return 0;
}

JNI(Control, getBacklightIntensity)(JNIEnv *env, jclass c, jbyteArray data) {
    cmd("Control.getBacklightIntensity");
    return one_byte(env, data, dev.backlight);
}

JNI(Control, getBacklightIntensityHighRes)(JNIEnv *env, jclass c, jbyteArray data) {
    cmd("Control.getBacklightIntensityHighRes");
    return one_byte(env, data, dev.backlight_high_res);
}

JNI(Control, getBacklightMode)(JNIEnv *env, jclass c, jbyteArray data) {
    cmd("Control.getBacklightMode");
    return one_byte(env, data, dev.backlight_mode);
}

JNI(Control, getCursorPosition)(JNIEnv *env, jclass c, jbyteArray data) {
    cmd("Control.getCursorPosition");
    put16(env, data, 0, dev.x);
    put16(env, data, 2, dev.y);
    return 0;
}

JNI(Control, getDisplaySize)(JNIEnv *env, jclass c, jbyteArray data) {
    cmd("Control.getDisplaySize");
    put16(env, data, 0, WIDTH);
    put16(env, data, 2, HEIGHT);
    return 0;
}

/* Contrast and gamma can be set here: not fixed. */
JNI(Control, getFixedLCDContrastGamma)(JNIEnv *env, jclass c, jbyteArray data) {
    cmd("Control.getFixedLCDContrastGamma");
    return one_byte(env, data, 0);
}

JNI(Control, getGraphicInfoByIndex)(JNIEnv *env, jclass c, jshort index, jbyteArray data) {
    cmd("Control.getGraphicInfoByIndex %d", index);
    return graphic_info(env, data, index, index >= 0 && index < graphic_count ? graphics[index].name : "");
}

JNI(Control, getGraphicInfoByName)(JNIEnv *env, jclass c, jstring name, jbyteArray data) {
    char s[256];
    jstr(env, name, s, sizeof s);
    cmd("Control.getGraphicInfoByName \"%s\"", s);
    return graphic_info(env, data, graphic_by_name(s), s);
}

/* A .rii file on the SD card: when it is there, the answer is graphic 0's info under the file's name. */
JNI(Control, getGraphicInfoByFileName)(JNIEnv *env, jclass c, jstring name, jbyteArray data) {
    char s[256];
    int e;
    jstr(env, name, s, sizeof s);
    cmd("Control.getGraphicInfoByFileName \"%s\"", s);
    if ((e = sd_file(s)) != 0) return e;
    return graphic_info(env, data, 0, s);
}

JNI(Control, getLCDContrast)(JNIEnv *env, jclass c, jbyteArray data) {
    cmd("Control.getLCDContrast");
    return one_byte(env, data, dev.contrast);
}

JNI(Control, getLCDGammaValue)(JNIEnv *env, jclass c, jbyteArray data) {
    cmd("Control.getLCDGammaValue");
    return one_byte(env, data, dev.gamma);
}

JNI(Control, getTextExtent)(JNIEnv *env, jclass c, jstring text, jbyteArray data) {
    char s[256];
    jstr(env, text, s, sizeof s);
    cmd("Control.getTextExtent \"%s\"", s);
    return text_extent(env, text, data);
}

JNI(Control, getTextMessageExtentByIndex)(JNIEnv *env, jclass c, jshort index, jbyteArray data) {
    cmd("Control.getTextMessageExtentByIndex %d", index);
    return message_extent(env, index, data);
}

JNI(Control, getTextMessageExtentByName)(JNIEnv *env, jclass c, jstring name, jbyteArray data) {
    char s[256];
    jstr(env, name, s, sizeof s);
    cmd("Control.getTextMessageExtentByName \"%s\"", s);
    return message_extent(env, message_by_name(s), data);
}

JNI(Control, getUnicodeTextExtent)(JNIEnv *env, jclass c, jstring text, jbyteArray data) {
    char s[256];
    jstr(env, text, s, sizeof s);
    cmd("Control.getUnicodeTextExtent \"%s\"", s);
    return text_extent(env, text, data);
}

JNI(Control, incrementDecrementColumnAddress)(JNIEnv *env, jclass c, jshort inc) {
    cmd("Control.incrementDecrementColumnAddress %d", inc);
    dev.x += inc;
    return 0;
}

JNI(Control, incrementDecrementRowAddress)(JNIEnv *env, jclass c, jshort inc) {
    cmd("Control.incrementDecrementRowAddress %d", inc);
    dev.y += inc;
    return 0;
}

JNI(Control, selectViewport)(JNIEnv *env, jclass c, jbyte viewport) {
    cmd("Control.selectViewport %d", viewport);
    if (bad_viewport(viewport)) return E_VIEWP_INVALID;
    dev.viewport = viewport;
    return 0;
}

JNI(Control, setAutoLinefeed)(JNIEnv *env, jclass c, jbyte enabled) {
    cmd("Control.setAutoLinefeed %d", enabled);
    return 0;
}

JNI(Control, setBacklightBlinkFrequency)(JNIEnv *env, jclass c, jbyte period) {
    cmd("Control.setBacklightBlinkFrequency %d", period);
    return 0;
}

JNI(Control, setBacklightIntensity)(JNIEnv *env, jclass c, jbyte intensity) {
    cmd("Control.setBacklightIntensity %d", intensity);
    dev.backlight = (unsigned char) intensity;
    return 0;
}

JNI(Control, setBacklightIntensityHighRes)(JNIEnv *env, jclass c, jbyte intensity) {
    cmd("Control.setBacklightIntensityHighRes %d", intensity);
    dev.backlight_high_res = (unsigned char) intensity;
    return 0;
}

JNI(Control, setBacklightMode)(JNIEnv *env, jclass c, jbyte mode) {
    cmd("Control.setBacklightMode %d", mode);
    if (mode < 0 || mode >= BACKLIGHT_MODES) return E_VAL_OUT_OF_RANGE;
    dev.backlight_mode = mode;
    return 0;
}

JNI(Control, setColumnAddress)(JNIEnv *env, jclass c, jshort x) {
    cmd("Control.setColumnAddress %d", x);
    return set_cursor(x, dev.y);
}

JNI(Control, setColumnCoordinatesScaling)(JNIEnv *env, jclass c, jshort mult, jshort div) {
    cmd("Control.setColumnCoordinatesScaling %d %d", mult, div);
    return 0;
}

JNI(Control, setCursorPosition)(JNIEnv *env, jclass c, jshort x, jshort y) {
    cmd("Control.setCursorPosition %d %d", x, y);
    return set_cursor(x, y);
}

JNI(Control, setFontsScaling)(JNIEnv *env, jclass c, jbyte factor) {
    cmd("Control.setFontsScaling %d", factor);
    return 0;
}

JNI(Control, setGraphicAlignment)(JNIEnv *env, jclass c, jbyte mode, jshort width, jshort height) {
    cmd("Control.setGraphicAlignment %d %d %d", mode, width, height);
    return 0;
}

JNI(Control, setGraphicsScaling)(JNIEnv *env, jclass c, jbyte factor) {
    cmd("Control.setGraphicsScaling %d", factor);
    return 0;
}

JNI(Control, setLCDContrast)(JNIEnv *env, jclass c, jbyte contrast) {
    cmd("Control.setLCDContrast %d", contrast);
    dev.contrast = (unsigned char) contrast;
    return 0;
}

JNI(Control, setLCDGammaValue)(JNIEnv *env, jclass c, jbyte gamma) {
    cmd("Control.setLCDGammaValue %d", gamma);
    dev.gamma = (unsigned char) gamma;
    return 0;
}

JNI(Control, setLineStyle)(JNIEnv *env, jclass c, jbyte style) {
    cmd("Control.setLineStyle %d", style);
    return 0;
}

JNI(Control, setRelativeCursorPosition)(JNIEnv *env, jclass c, jshort dx, jshort dy) {
    cmd("Control.setRelativeCursorPosition %d %d", dx, dy);
    dev.x += dx;
    dev.y += dy;
    return 0;
}

JNI(Control, setRowAddress)(JNIEnv *env, jclass c, jshort y) {
    cmd("Control.setRowAddress %d", y);
    return set_cursor(dev.x, y);
}

JNI(Control, setRowCoordinatesScaling)(JNIEnv *env, jclass c, jshort mult, jshort div) {
    cmd("Control.setRowCoordinatesScaling %d %d", mult, div);
    return 0;
}

/* Checked, then accepted: no getter reads the screen's orientation. */
JNI(Control, setScreenOrientation)(JNIEnv *env, jclass c, jbyte orientation) {
    cmd("Control.setScreenOrientation %d", orientation);
    return bad_orientation(orientation) ? E_VAL_OUT_OF_RANGE : 0;
}

JNI(Control, setTABSpacing)(JNIEnv *env, jclass c, jbyte spacing) {
    cmd("Control.setTABSpacing %d", spacing);
    return 0;
}

JNI(Control, setTextAlignment)(JNIEnv *env, jclass c, jbyte mode, jshort width, jshort height) {
    cmd("Control.setTextAlignment %d %d %d", mode, width, height);
    return 0;
}

JNI(Control, setTextGraphicOrientation)(JNIEnv *env, jclass c, jbyte orientation) {
    cmd("Control.setTextGraphicOrientation %d", orientation);
    if (bad_orientation(orientation)) return E_VAL_OUT_OF_RANGE;
    dev.text_orientation = orientation;
    return 0;
}

JNI(Control, setWrapMode)(JNIEnv *env, jclass c, jbyte horizontal, jbyte vertical) {
    cmd("Control.setWrapMode %d %d", horizontal, vertical);
    return 0;
}

JNI(Control, turnDisplayOnOff)(JNIEnv *env, jclass c, jbyte mode) {
    cmd("Control.turnDisplayOnOff %d", mode);
    return mode < 0 || mode >= DISPLAY_MODES ? E_VAL_OUT_OF_RANGE : 0;
}

/* Fills data with the message's characters, as many as it holds. */
JNI(Control, getUniTextString)(JNIEnv *env, jclass c, jshort index, jcharArray data) {
    cmd("Control.getUniTextString %d", index);
    if (index < 0 || index >= message_count) return E_FIXEDTEXT;
    const char *text = messages[index].text;
    int n = strlen(text), room = (*env)->GetArrayLength(env, data);
    jchar chars[256];
    if (n > room) n = room;
    if (n > 256) n = 256;
    for (int i = 0; i < n; i++) chars[i] = (unsigned char) text[i];
    (*env)->SetCharArrayRegion(env, data, 0, n, chars);
    return 0;
}

JNI(Control, getTextStringLen)(JNIEnv *env, jclass c, jshort index, jbyteArray data) {
    cmd("Control.getTextStringLen %d", index);
    if (index < 0 || index >= message_count) return E_FIXEDTEXT;
    put16(env, data, 0, strlen(messages[index].text));
    return 0;
}

/* Memory */

JNI(Memory, copyScreenArea)(JNIEnv *env, jclass c, jshort width, jshort height, jbyte screen, jshort x, jshort y) {
    cmd("Memory.copyScreenArea %d %d %d %d %d", width, height, screen, x, y);
    return bad_screen(screen) ? E_VAL_OUT_OF_RANGE : 0;
}

JNI(Memory, copyScreenFrom)(JNIEnv *env, jclass c, jbyte screen) {
    cmd("Memory.copyScreenFrom %d", screen);
    return bad_screen(screen) ? E_VAL_OUT_OF_RANGE : 0;
}

JNI(Memory, copyScreenTo)(JNIEnv *env, jclass c, jbyte screen) {
    cmd("Memory.copyScreenTo %d", screen);
    return bad_screen(screen) ? E_VAL_OUT_OF_RANGE : 0;
}

JNI(Memory, getDrawScreenParameters)(JNIEnv *env, jclass c, jbyteArray data) {
    cmd("Memory.getDrawScreenParameters");
    return screen_parameters(env, data, dev.draw_screen);
}

JNI(Memory, getOfScreens)(JNIEnv *env, jclass c, jbyteArray data) {
    cmd("Memory.getOfScreens");
    return one_byte(env, data, SCREENS);
}

JNI(Memory, getViewScreenParameters)(JNIEnv *env, jclass c, jbyteArray data) {
    cmd("Memory.getViewScreenParameters");
    return screen_parameters(env, data, dev.view_screen);
}

JNI(Memory, invertScreen)(JNIEnv *env, jclass c, jbyte screen) {
    cmd("Memory.invertScreen %d", screen);
    return bad_screen(screen) ? E_VAL_OUT_OF_RANGE : 0;
}

JNI(Memory, paintScreenFrom)(JNIEnv *env, jclass c, jbyte screen) {
    cmd("Memory.paintScreenFrom %d", screen);
    return bad_screen(screen) ? E_VAL_OUT_OF_RANGE : 0;
}

JNI(Memory, restoreCursorAttributesFromMemory)(JNIEnv *env, jclass c, jbyte i) {
    cmd("Memory.restoreCursorAttributesFromMemory %d", i);
    if (i < 0 || i >= CURSOR_MEMORIES) return E_MEM_MAXCURSOR;
    if (!dev.cursor_memory[i].saved) return E_MEM_CURSORNF;
    dev.x = dev.cursor_memory[i].x;
    dev.y = dev.cursor_memory[i].y;
    return 0;
}

JNI(Memory, saveCursorAttributesToMemory)(JNIEnv *env, jclass c, jbyte i) {
    cmd("Memory.saveCursorAttributesToMemory %d", i);
    if (i < 0 || i >= CURSOR_MEMORIES) return E_MEM_MAXCURSOR;
    dev.cursor_memory[i] = (CursorMemory) { 1, dev.x, dev.y };
    return 0;
}

JNI(Memory, scrollDownScreen)(JNIEnv *env, jclass c, jbyte screen, jshort lines) {
    cmd("Memory.scrollDownScreen %d %d", screen, lines);
    return bad_screen(screen) ? E_VAL_OUT_OF_RANGE : 0;
}

JNI(Memory, scrollLeftScreen)(JNIEnv *env, jclass c, jbyte screen, jshort pixels) {
    cmd("Memory.scrollLeftScreen %d %d", screen, pixels);
    return bad_screen(screen) ? E_VAL_OUT_OF_RANGE : 0;
}

JNI(Memory, scrollRightScreen)(JNIEnv *env, jclass c, jbyte screen, jshort pixels) {
    cmd("Memory.scrollRightScreen %d %d", screen, pixels);
    return bad_screen(screen) ? E_VAL_OUT_OF_RANGE : 0;
}

JNI(Memory, scrollUpScreen)(JNIEnv *env, jclass c, jbyte screen, jshort lines) {
    cmd("Memory.scrollUpScreen %d %d", screen, lines);
    return bad_screen(screen) ? E_VAL_OUT_OF_RANGE : 0;
}

JNI(Memory, setDrawScreen)(JNIEnv *env, jclass c, jbyte screen) {
    cmd("Memory.setDrawScreen %d", screen);
    if (bad_screen(screen)) return E_VAL_OUT_OF_RANGE;
    dev.draw_screen = screen;
    return 0;
}

JNI(Memory, setHeightOfScreen)(JNIEnv *env, jclass c, jbyte screen, jshort height) {
    cmd("Memory.setHeightOfScreen %d %d", screen, height);
    if (bad_screen(screen)) return E_VAL_OUT_OF_RANGE;
    if (check_size(height, height)) return E_PARNOT_ZERO;
    dev.screen_height[screen] = height;
    return 0;
}

JNI(Memory, setViewScreen)(JNIEnv *env, jclass c, jbyte screen) {
    cmd("Memory.setViewScreen %d", screen);
    if (bad_screen(screen)) return E_VAL_OUT_OF_RANGE;
    dev.view_screen = screen;
    return 0;
}

JNI(Memory, setWidthOfScreen)(JNIEnv *env, jclass c, jbyte screen, jshort width) {
    cmd("Memory.setWidthOfScreen %d %d", screen, width);
    if (bad_screen(screen)) return E_VAL_OUT_OF_RANGE;
    if (check_size(width, width)) return E_PARNOT_ZERO;
    dev.screen_width[screen] = width;
    return 0;
}
