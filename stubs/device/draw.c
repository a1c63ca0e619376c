/*
 * Stand-in for the display's firmware (not the device itself): the natives of ilcd.Draw,
 * ilcd.Attribute, ilcd.Graphic, ilcd.Audio and ilcd.Extra. Each traces the command with its
 * arguments as received and answers 0 or an E_ code; nothing is rendered. Only the current font
 * (for text extents) and the loaded animations (for the slot checks) are kept.
 */
#include "device.h"

#define NAME 256

static int check_graphic(int g) {
    return g < 0 || g >= graphic_count ? E_GR_NOTFOUND : 0;
}

/* An animation slot that exists and holds a graphic. */
static int check_loaded(int slot) {
    if (slot < 0 || slot >= ANIMATIONS) return E_GR_ANIMIDX;
    return dev.animation[slot] < 0 ? E_GR_ANIMASS : 0;
}

/* A frame of the graphic loaded in a slot that exists and holds one. */
static int check_frame(int slot, int frame) {
    int e = check_loaded(slot);
    if (e) return e;
    return frame < 0 || frame >= graphics[dev.animation[slot]].frames ? E_GR_FRAMEIDX : 0;
}

static int length(JNIEnv *env, jarray a) {
    return a == NULL ? 0 : (*env)->GetArrayLength(env, a);
}

static int set_font(int f) {
    if (f < 0 || f >= font_count) return E_LCD_NOFONT;
    dev.font = f;
    return 0;
}

static int load_animation(int slot, int g) {
    if (slot < 0 || slot >= ANIMATIONS) return E_GR_ANIMIDX;
    if (check_graphic(g)) return E_GR_NOTFOUND;
    dev.animation[slot] = g;
    return 0;
}

/* Draw */

JNI(Draw, adjustDisplay)(JNIEnv *env, jclass c, jbyte bitMask) {
    cmd("Draw.adjustDisplay %d", bitMask);
    return 0;
}

JNI(Draw, adjustDisplayArea)(JNIEnv *env, jclass c, jbyte bitMask, jshort width, jshort height) {
    cmd("Draw.adjustDisplayArea %d %d %d", bitMask, width, height);
    return check_size(width, height);
}

JNI(Draw, drawCircle)(JNIEnv *env, jclass c, jshort radius) {
    cmd("Draw.drawCircle %d", radius);
    return check_size(radius, radius);
}

JNI(Draw, drawDot)(JNIEnv *env, jclass c, jint colorValue) {
    cmd("Draw.drawDot %d", colorValue);
    return 0;
}

JNI(Draw, drawDotAtXY)(JNIEnv *env, jclass c, jshort x, jshort y, jint colorValue) {
    cmd("Draw.drawDotAtXY %d %d %d", x, y, colorValue);
    return check_xy(x, y);
}

JNI(Draw, drawEllipse)(JNIEnv *env, jclass c, jbyte mode, jshort vertexA, jshort vertexB) {
    cmd("Draw.drawEllipse %d %d %d", mode, vertexA, vertexB);
    return check_size(vertexA, vertexB);
}

JNI(Draw, drawLine)(JNIEnv *env, jclass c, jshort x, jshort y) {
    cmd("Draw.drawLine %d %d", x, y);
    return check_xy(x, y);
}

JNI(Draw, drawRectangle)(JNIEnv *env, jclass c, jbyte mode, jshort width, jshort height) {
    cmd("Draw.drawRectangle %d %d %d", mode, width, height);
    return check_size(width, height);
}

JNI(Draw, drawStyledCircle)(JNIEnv *env, jclass c, jbyte mode, jshort radius) {
    cmd("Draw.drawStyledCircle %d %d", mode, radius);
    return check_size(radius, radius);
}

JNI(Draw, eraseDisplay)(JNIEnv *env, jclass c) {
    cmd("Draw.eraseDisplay");
    return 0;
}

JNI(Draw, eraseDisplayArea)(JNIEnv *env, jclass c, jshort width, jshort height) {
    cmd("Draw.eraseDisplayArea %d %d", width, height);
    return check_size(width, height);
}

JNI(Draw, fillDisplay)(JNIEnv *env, jclass c) {
    cmd("Draw.fillDisplay");
    return 0;
}

JNI(Draw, fillDisplayArea)(JNIEnv *env, jclass c, jshort width, jshort height) {
    cmd("Draw.fillDisplayArea %d %d", width, height);
    return check_size(width, height);
}

JNI(Draw, invertDisplay)(JNIEnv *env, jclass c) {
    cmd("Draw.invertDisplay");
    return 0;
}

JNI(Draw, invertDisplayArea)(JNIEnv *env, jclass c, jshort width, jshort height) {
    cmd("Draw.invertDisplayArea %d %d", width, height);
    return check_size(width, height);
}

/* The buffer is an output (what is read), so it is not traced; nothing is rendered, so it is left as is. */
JNI(Draw, read1D2DRunLengthEncodedScanLine)(JNIEnv *env, jclass c, jbyte prevLineOffset, jshort noOfPixels,
        jbyteArray rleCodeBuffer) {
    cmd("Draw.read1D2DRunLengthEncodedScanLine %d %d", prevLineOffset, noOfPixels);
    return 0;
}

/* Binds both overloads (short[] and byte[]); the buffer is an output, as above. */
JNI(Draw, readScanLine)(JNIEnv *env, jclass c, jshort n, jarray buffer) {
    cmd("Draw.readScanLine %d", n);
    return 0;
}

JNI(Draw, scrollDown)(JNIEnv *env, jclass c, jshort height) {
    cmd("Draw.scrollDown %d", height);
    return 0;
}

JNI(Draw, scrollLeft)(JNIEnv *env, jclass c, jshort pixels) {
    cmd("Draw.scrollLeft %d", pixels);
    return 0;
}

JNI(Draw, scrollRight)(JNIEnv *env, jclass c, jshort pixels) {
    cmd("Draw.scrollRight %d", pixels);
    return 0;
}

JNI(Draw, scrollUp)(JNIEnv *env, jclass c, jshort height) {
    cmd("Draw.scrollUp %d", height);
    return 0;
}

JNI(Draw, setClearPixel)(JNIEnv *env, jclass c, jbyte pixel) {
    cmd("Draw.setClearPixel %d", pixel);
    return 0;
}

JNI(Draw, setClearPixelAtXY)(JNIEnv *env, jclass c, jshort x, jshort y, jbyte pixel) {
    cmd("Draw.setClearPixelAtXY %d %d %d", x, y, pixel);
    return 0;
}

JNI(Draw, write1D2DRunLengthEncodedScanLine)(JNIEnv *env, jclass c, jbyte prevLineOffset, jshort noOfPixels,
        jshort rleCodeCount, jbyteArray rleCodeBuffer) {
    cmd("Draw.write1D2DRunLengthEncodedScanLine %d %d %d %d", prevLineOffset, noOfPixels, rleCodeCount,
        length(env, rleCodeBuffer));
    return 0;
}

JNI(Draw, writeScanLine)(JNIEnv *env, jclass c, jshort n, jshortArray colorBuffer) {
    cmd("Draw.writeScanLine %d %d", n, length(env, colorBuffer));
    return 0;
}

JNI(Draw, writeScanLineAndAdvance)(JNIEnv *env, jclass c, jshort n, jshortArray colorBuffer) {
    cmd("Draw.writeScanLineAndAdvance %d %d", n, length(env, colorBuffer));
    return 0;
}

JNI(Draw, writeText)(JNIEnv *env, jclass c, jstring text) {
    char s[NAME];
    jstr(env, text, s, sizeof s);
    cmd("Draw.writeText \"%s\"", s);
    return 0;
}

JNI(Draw, writeTextMessageByIndex)(JNIEnv *env, jclass c, jshort messageIndex) {
    cmd("Draw.writeTextMessageByIndex %d", messageIndex);
    return messageIndex < 0 || messageIndex >= message_count ? E_FIXEDTEXT : 0;
}

JNI(Draw, writeTextMessageByName)(JNIEnv *env, jclass c, jstring messageName) {
    char s[NAME];
    jstr(env, messageName, s, sizeof s);
    cmd("Draw.writeTextMessageByName \"%s\"", s);
    return message_by_name(s) < 0 ? E_FIXEDTEXT : 0;
}

JNI(Draw, writeASCIIText)(JNIEnv *env, jclass c, jstring text) {
    char s[NAME];
    jstr(env, text, s, sizeof s);
    cmd("Draw.writeASCIIText \"%s\"", s);
    return 0;
}

/* Attribute */

JNI(Attribute, setAdjustmentForGraphics)(JNIEnv *env, jclass c, jbyte mode) {
    cmd("Attribute.setAdjustmentForGraphics %d", mode);
    return 0;
}

JNI(Attribute, setAlpha)(JNIEnv *env, jclass c, jbyte alpha) {
    cmd("Attribute.setAlpha %d", alpha);
    return 0;
}

JNI(Attribute, setBackgroundColor)(JNIEnv *env, jclass c, jint colorValue) {
    cmd("Attribute.setBackgroundColor %d", colorValue);
    return 0;
}

JNI(Attribute, setBoldMode)(JNIEnv *env, jclass c, jbyte enabled) {
    cmd("Attribute.setBoldMode %d", enabled);
    return 0;
}

JNI(Attribute, setBorderColor)(JNIEnv *env, jclass c, jint colorValue) {
    cmd("Attribute.setBorderColor %d", colorValue);
    return 0;
}

JNI(Attribute, setBorderShadowColor)(JNIEnv *env, jclass c, jint colorValue) {
    cmd("Attribute.setBorderShadowColor %d", colorValue);
    return 0;
}

JNI(Attribute, setBrightnessAdjustment)(JNIEnv *env, jclass c, jshort value) {
    cmd("Attribute.setBrightnessAdjustment %d", value);
    return 0;
}

JNI(Attribute, setContrastAdjustment)(JNIEnv *env, jclass c, jshort value) {
    cmd("Attribute.setContrastAdjustment %d", value);
    return 0;
}

JNI(Attribute, setFillingColor)(JNIEnv *env, jclass c, jint colorValue) {
    cmd("Attribute.setFillingColor %d", colorValue);
    return 0;
}

JNI(Attribute, setFillingGradient)(JNIEnv *env, jclass c, jbyte mode, jshort ramp, jint fromColor, jint toColor) {
    cmd("Attribute.setFillingGradient %d %d %d %d", mode, ramp, fromColor, toColor);
    return 0;
}

JNI(Attribute, setFillingTileByIndex)(JNIEnv *env, jclass c, jshort graphicIndex) {
    cmd("Attribute.setFillingTileByIndex %d", graphicIndex);
    return check_graphic(graphicIndex);
}

JNI(Attribute, setFillingTileByName)(JNIEnv *env, jclass c, jstring graphicName) {
    char s[NAME];
    jstr(env, graphicName, s, sizeof s);
    cmd("Attribute.setFillingTileByName \"%s\"", s);
    return check_graphic(graphic_by_name(s));
}

JNI(Attribute, setFillingTileByFileName)(JNIEnv *env, jclass c, jstring fileName) {
    char s[NAME];
    jstr(env, fileName, s, sizeof s);
    cmd("Attribute.setFillingTileByFileName \"%s\"", s);
    return sd_file(s);
}

JNI(Attribute, setFontByIndex)(JNIEnv *env, jclass c, jshort fontIndex) {
    cmd("Attribute.setFontByIndex %d", fontIndex);
    return set_font(fontIndex);
}

JNI(Attribute, setFontByName)(JNIEnv *env, jclass c, jstring fontName) {
    char s[NAME];
    jstr(env, fontName, s, sizeof s);
    cmd("Attribute.setFontByName \"%s\"", s);
    return set_font(font_by_name(s));
}

JNI(Attribute, setFontSpacing)(JNIEnv *env, jclass c, jbyte xSpacing, jbyte ySpacing) {
    cmd("Attribute.setFontSpacing %d %d", xSpacing, ySpacing);
    return 0;
}

JNI(Attribute, setForegroundColor)(JNIEnv *env, jclass c, jint colorValue) {
    cmd("Attribute.setForegroundColor %d", colorValue);
    return 0;
}

JNI(Attribute, setHueAdjustment)(JNIEnv *env, jclass c, jshort value) {
    cmd("Attribute.setHueAdjustment %d", value);
    return 0;
}

JNI(Attribute, setInverseMode)(JNIEnv *env, jclass c, jbyte enabled) {
    cmd("Attribute.setInverseMode %d", enabled);
    return 0;
}

JNI(Attribute, setLineCapsStyle)(JNIEnv *env, jclass c, jbyte style) {
    cmd("Attribute.setLineCapsStyle %d", style);
    return 0;
}

JNI(Attribute, setLineEndingMode)(JNIEnv *env, jclass c, jbyte mode) {
    cmd("Attribute.setLineEndingMode %d", mode);
    return 0;
}

JNI(Attribute, setLineStyle)(JNIEnv *env, jclass c, jbyte style) {
    cmd("Attribute.setLineStyle %d", style);
    return 0;
}

JNI(Attribute, setLineThickness)(JNIEnv *env, jclass c, jbyte thickness) {
    cmd("Attribute.setLineThickness %d", thickness);
    return 0;
}

JNI(Attribute, setRectangleCornerRadius)(JNIEnv *env, jclass c, jshort radius) {
    cmd("Attribute.setRectangleCornerRadius %d", radius);
    return 0;
}

JNI(Attribute, setSaturationAdjustment)(JNIEnv *env, jclass c, jshort value) {
    cmd("Attribute.setSaturationAdjustment %d", value);
    return 0;
}

JNI(Attribute, setShadowOffset)(JNIEnv *env, jclass c, jbyte xOffset, jbyte yOffset) {
    cmd("Attribute.setShadowOffset %d %d", xOffset, yOffset);
    return 0;
}

JNI(Attribute, setSymbolFont)(JNIEnv *env, jclass c, jbyte enabled) {
    cmd("Attribute.setSymbolFont %d", enabled);
    return 0;
}

JNI(Attribute, setTransparentModeOnOff)(JNIEnv *env, jclass c, jbyte enabled) {
    cmd("Attribute.setTransparentModeOnOff %d", enabled);
    return 0;
}

JNI(Attribute, setUnderlineMode)(JNIEnv *env, jclass c, jbyte enabled) {
    cmd("Attribute.setUnderlineMode %d", enabled);
    return 0;
}

JNI(Attribute, setUnderlinePosition)(JNIEnv *env, jclass c, jbyte position) {
    cmd("Attribute.setUnderlinePosition %d", position);
    return 0;
}

/* Graphic */

JNI(Graphic, displayGraphicAreaByIndex)(JNIEnv *env, jclass c, jshort startX, jshort startY, jshort width,
        jshort height, jshort graphicIndex) {
    int e;
    cmd("Graphic.displayGraphicAreaByIndex %d %d %d %d %d", startX, startY, width, height, graphicIndex);
    if ((e = check_xy(startX, startY)) || (e = check_size(width, height))) return e;
    return check_graphic(graphicIndex);
}

JNI(Graphic, displayGraphicAreaByName)(JNIEnv *env, jclass c, jshort startX, jshort startY, jshort width,
        jshort height, jstring graphicName) {
    char s[NAME];
    int e;
    jstr(env, graphicName, s, sizeof s);
    cmd("Graphic.displayGraphicAreaByName %d %d %d %d \"%s\"", startX, startY, width, height, s);
    if ((e = check_xy(startX, startY)) || (e = check_size(width, height))) return e;
    return check_graphic(graphic_by_name(s));
}

JNI(Graphic, displayGraphicAreaByFileName)(JNIEnv *env, jclass c, jshort startX, jshort startY, jshort width,
        jshort height, jstring fileName) {
    char s[NAME];
    int e;
    jstr(env, fileName, s, sizeof s);
    cmd("Graphic.displayGraphicAreaByFileName %d %d %d %d \"%s\"", startX, startY, width, height, s);
    if ((e = check_xy(startX, startY)) || (e = check_size(width, height))) return e;
    return sd_file(s);
}

JNI(Graphic, displayLocalGraphicByIndex)(JNIEnv *env, jclass c, jshort graphicIndex) {
    cmd("Graphic.displayLocalGraphicByIndex %d", graphicIndex);
    return check_graphic(graphicIndex);
}

JNI(Graphic, displayLocalGraphicByName)(JNIEnv *env, jclass c, jstring graphicName) {
    char s[NAME];
    jstr(env, graphicName, s, sizeof s);
    cmd("Graphic.displayLocalGraphicByName \"%s\"", s);
    return check_graphic(graphic_by_name(s));
}

JNI(Graphic, displayLocalGraphicByFileName)(JNIEnv *env, jclass c, jstring fileName) {
    char s[NAME];
    jstr(env, fileName, s, sizeof s);
    cmd("Graphic.displayLocalGraphicByFileName \"%s\"", s);
    return sd_file(s);
}

JNI(Graphic, eraseAnimationFrameArea)(JNIEnv *env, jclass c, jbyte animLoc) {
    cmd("Graphic.eraseAnimationFrameArea %d", animLoc);
    return check_loaded(animLoc);
}

JNI(Graphic, eraseAnimationImageArea)(JNIEnv *env, jclass c, jbyte animLoc) {
    cmd("Graphic.eraseAnimationImageArea %d", animLoc);
    return check_loaded(animLoc);
}

JNI(Graphic, loadAnimatedGraphicsByIndex)(JNIEnv *env, jclass c, jbyte animLoc, jshort animGraphicIndex) {
    cmd("Graphic.loadAnimatedGraphicsByIndex %d %d", animLoc, animGraphicIndex);
    return load_animation(animLoc, animGraphicIndex);
}

JNI(Graphic, loadAnimatedGraphicsByName)(JNIEnv *env, jclass c, jbyte animLoc, jstring animGraphicName) {
    char s[NAME];
    jstr(env, animGraphicName, s, sizeof s);
    cmd("Graphic.loadAnimatedGraphicsByName %d \"%s\"", animLoc, s);
    return load_animation(animLoc, graphic_by_name(s));
}

/* A file on the card is not read: to keep it simple, a slot loaded from a file holds graphic 0. */
JNI(Graphic, loadAnimatedGraphicsByFileName)(JNIEnv *env, jclass c, jbyte animLoc, jstring animFileName) {
    char s[NAME];
    int e;
    jstr(env, animFileName, s, sizeof s);
    cmd("Graphic.loadAnimatedGraphicsByFileName %d \"%s\"", animLoc, s);
    if (animLoc < 0 || animLoc >= ANIMATIONS) return E_GR_ANIMIDX;
    if ((e = sd_file(s))) return e;
    dev.animation[(int) animLoc] = 0;
    return 0;
}

JNI(Graphic, moveAnimationToFrame)(JNIEnv *env, jclass c, jbyte animLoc, jshort frame, jbyte direction) {
    cmd("Graphic.moveAnimationToFrame %d %d %d", animLoc, frame, direction);
    return check_frame(animLoc, frame);
}

JNI(Graphic, removeAnimationBackground)(JNIEnv *env, jclass c, jbyte animLoc) {
    cmd("Graphic.removeAnimationBackground %d", animLoc);
    return check_loaded(animLoc);
}

JNI(Graphic, resumeAnimationEngine)(JNIEnv *env, jclass c) {
    cmd("Graphic.resumeAnimationEngine");
    return 0;
}

JNI(Graphic, setAnimationBackgroundColor)(JNIEnv *env, jclass c, jbyte animLoc, jint colorValue) {
    cmd("Graphic.setAnimationBackgroundColor %d %d", animLoc, colorValue);
    return check_loaded(animLoc);
}

JNI(Graphic, setAnimationBackgroundFrame)(JNIEnv *env, jclass c, jbyte animLoc, jshort frame) {
    cmd("Graphic.setAnimationBackgroundFrame %d %d", animLoc, frame);
    return check_frame(animLoc, frame);
}

JNI(Graphic, setAnimationBackgroundGraphicByIndex)(JNIEnv *env, jclass c, jbyte animLoc, jshort startX,
        jshort startY, jshort graphicIndex) {
    int e;
    cmd("Graphic.setAnimationBackgroundGraphicByIndex %d %d %d %d", animLoc, startX, startY, graphicIndex);
    if ((e = check_loaded(animLoc))) return e;
    return check_graphic(graphicIndex);
}

JNI(Graphic, setAnimationBackgroundGraphicByName)(JNIEnv *env, jclass c, jbyte animLoc, jshort startX,
        jshort startY, jstring graphicName) {
    char s[NAME];
    int e;
    jstr(env, graphicName, s, sizeof s);
    cmd("Graphic.setAnimationBackgroundGraphicByName %d %d %d \"%s\"", animLoc, startX, startY, s);
    if ((e = check_loaded(animLoc))) return e;
    return check_graphic(graphic_by_name(s));
}

JNI(Graphic, setAnimationBackgroundGraphicByFileName)(JNIEnv *env, jclass c, jbyte animLoc, jshort startX,
        jshort startY, jstring fileName) {
    char s[NAME];
    int e;
    jstr(env, fileName, s, sizeof s);
    cmd("Graphic.setAnimationBackgroundGraphicByFileName %d %d %d \"%s\"", animLoc, startX, startY, s);
    if ((e = check_loaded(animLoc))) return e;
    return sd_file(s);
}

JNI(Graphic, setAnimationBackgroundScreen)(JNIEnv *env, jclass c, jbyte animLoc, jshort posX, jshort posY,
        jbyte screen) {
    cmd("Graphic.setAnimationBackgroundScreen %d %d %d %d", animLoc, posX, posY, screen);
    int error = check_loaded(animLoc);
    return error ? error : screen < 0 || screen >= SCREENS ? E_VAL_OUT_OF_RANGE : 0;
}

JNI(Graphic, setAnimationCoordinatesToCursorPosition)(JNIEnv *env, jclass c, jbyte animLoc) {
    cmd("Graphic.setAnimationCoordinatesToCursorPosition %d", animLoc);
    return check_loaded(animLoc);
}

JNI(Graphic, setAnimationCoordinatesToXY)(JNIEnv *env, jclass c, jbyte animLoc, jshort posX, jshort posY) {
    int e;
    cmd("Graphic.setAnimationCoordinatesToXY %d %d %d", animLoc, posX, posY);
    if ((e = check_loaded(animLoc))) return e;
    return check_xy(posX, posY);
}

JNI(Graphic, setAnimationRepetitions)(JNIEnv *env, jclass c, jbyte animLoc, jshort repeat) {
    cmd("Graphic.setAnimationRepetitions %d %d", animLoc, repeat);
    return check_loaded(animLoc);
}

JNI(Graphic, startOrRestartAnimation)(JNIEnv *env, jclass c, jbyte animLoc) {
    cmd("Graphic.startOrRestartAnimation %d", animLoc);
    return check_loaded(animLoc);
}

JNI(Graphic, stopAnimationAndSetFrameNumber)(JNIEnv *env, jclass c, jbyte animLoc, jshort frame) {
    cmd("Graphic.stopAnimationAndSetFrameNumber %d %d", animLoc, frame);
    return check_frame(animLoc, frame);
}

JNI(Graphic, stopBreakAnimation)(JNIEnv *env, jclass c, jbyte animLoc) {
    cmd("Graphic.stopBreakAnimation %d", animLoc);
    return check_loaded(animLoc);
}

JNI(Graphic, suspendAnimationEngine)(JNIEnv *env, jclass c) {
    cmd("Graphic.suspendAnimationEngine");
    return 0;
}

/* Audio */

JNI(Audio, playFileFromFlash)(JNIEnv *env, jclass c, jbyte terminate, jbyte index) {
    cmd("Audio.playFileFromFlash %d %d", terminate, index);
    return index < 0 || index >= FLASH_SOUNDS ? E_VAL_OUT_OF_RANGE : 0;
}

JNI(Audio, playFileFromSDCard)(JNIEnv *env, jclass c, jbyte terminate, jstring fileName) {
    char s[NAME];
    jstr(env, fileName, s, sizeof s);
    cmd("Audio.playFileFromSDCard %d \"%s\"", terminate, s);
    return sd_file(s);
}

/* Extra */

JNI(Extra, setFontNamePrefix)(JNIEnv *env, jclass c, jstring prefix) {
    char s[NAME];
    jstr(env, prefix, s, sizeof s);
    cmd("Extra.setFontNamePrefix \"%s\"", s);
    return 0;
}

JNI(Extra, setFontNameSuffix)(JNIEnv *env, jclass c, jstring suffix) {
    char s[NAME];
    jstr(env, suffix, s, sizeof s);
    cmd("Extra.setFontNameSuffix \"%s\"", s);
    return 0;
}

JNI(Extra, setFontOffset)(JNIEnv *env, jclass c, jshort fontOffset) {
    cmd("Extra.setFontOffset %d", fontOffset);
    return 0;
}

JNI(Extra, setGraphicNamePrefix)(JNIEnv *env, jclass c, jstring prefix) {
    char s[NAME];
    jstr(env, prefix, s, sizeof s);
    cmd("Extra.setGraphicNamePrefix \"%s\"", s);
    return 0;
}

JNI(Extra, setGraphicNameSuffix)(JNIEnv *env, jclass c, jstring suffix) {
    char s[NAME];
    jstr(env, suffix, s, sizeof s);
    cmd("Extra.setGraphicNameSuffix \"%s\"", s);
    return 0;
}

JNI(Extra, setGraphicOffset)(JNIEnv *env, jclass c, jshort graphicOffset) {
    cmd("Extra.setGraphicOffset %d", graphicOffset);
    return 0;
}

JNI(Extra, setMessageNamePrefix)(JNIEnv *env, jclass c, jstring prefix) {
    char s[NAME];
    jstr(env, prefix, s, sizeof s);
    cmd("Extra.setMessageNamePrefix \"%s\"", s);
    return 0;
}

JNI(Extra, setMessageNameSuffix)(JNIEnv *env, jclass c, jstring suffix) {
    char s[NAME];
    jstr(env, suffix, s, sizeof s);
    cmd("Extra.setMessageNameSuffix \"%s\"", s);
    return 0;
}

JNI(Extra, setMessageOffset)(JNIEnv *env, jclass c, jshort messageOffset) {
    cmd("Extra.setMessageOffset %d", messageOffset);
    return 0;
}
