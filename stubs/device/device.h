/*
 * Stand-in for the display's firmware (not the device itself): the state, fixed tables and helpers
 * that the files of this JNI library share. The JVM loads the library as an agent, so every
 * native of the Java library resolves here.
 */
#ifndef DEVICE_H
#define DEVICE_H

#include <jni.h>
#include <pthread.h>

/* Error codes, as in ilcd.Common. */
#define E_X_OUT_OF_RANGE 1002
#define E_Y_OUT_OF_RANGE 1003
#define E_VAL_OUT_OF_RANGE 1005
#define E_PARNOT_ZERO 1006
#define E_LCD_NOFONT 1009
#define E_FIXEDTEXT 1010
#define E_GR_NOTFOUND 1011
#define E_GR_FRAMEIDX 1013
#define E_GR_ANIMIDX 1014
#define E_GR_ANIMASS 1015
#define E_TCH_OUT_OF_RANGE 1035
#define E_TCH_NOTCALIB 1036
#define E_TCH_ACTIVE 1037
#define E_TCH_TEXT_NF 1039
#define E_MEM_MAXCURSOR 1042
#define E_MEM_CURSORNF 1043
#define E_EEP_MAXSIZE 1050
#define E_VIEWP_INVALID 1051
#define E_FF_NO_FILE 202
#define E_SDC_NODISK 233

/* The event queues of javax.events.EventManagement. */
#define EV_SWTIMERS 0
#define EV_TOUCH 1
#define EV_KEYBOARD 2
#define EV_ROTARY 8

/* Fixed sizes of the device. */
#define WIDTH 480
#define HEIGHT 272
#define SCREENS 2
#define VIEWPORTS 8
#define ANIMATIONS 4
#define TOUCH_FIELDS 32
#define CURSOR_MEMORIES 8
#define EEPROM_SIZE 1024
#define FLASH_SOUNDS 2
#define ORIENTATIONS 4
#define BACKLIGHT_MODES 4
#define DISPLAY_MODES 3

typedef struct { const char *name; int width, height; } Font;
typedef struct { const char *name; int width, height, depth, frames, animated, transparent; } Graphic;
typedef struct { const char *name; const char *text; } Message;

extern const Font fonts[];
extern const int font_count;
extern const Graphic graphics[];
extern const int graphic_count;
extern const Message messages[];
extern const int message_count;

typedef struct { int defined, x, y, width, height; } TouchField;
typedef struct { int saved, x, y; } CursorMemory;

/* What the device keeps and reads back. */
typedef struct {
    int x, y;                           /* cursor */
    int backlight_mode, backlight, backlight_high_res;
    int contrast, gamma;
    int draw_screen, view_screen;
    int viewport, viewport_orientation[VIEWPORTS], text_orientation;
    int screen_width[SCREENS], screen_height[SCREENS];
    unsigned char eeprom[EEPROM_SIZE];
    TouchField fields[TOUCH_FIELDS];
    int field_width, field_height;      /* the size of the next touch field */
    int fingers, current_field, calibrated, reporting;
    int font;
    int animation[ANIMATIONS];          /* graphic index loaded in each slot, -1 for none */
    CursorMemory cursor_memory[CURSOR_MEMORIES];
    int power_state, watchdog;
    int last_error;                     /* last SD-card or file-system error */
} Device;

extern Device dev;

/* Records a command as the last one received and prints it when tracing; printf-style. */
void cmd(const char *format, ...);
/* Copies a Java string into buf (at most n bytes with the terminating zero). */
void jstr(JNIEnv *env, jstring s, char *buf, int n);
/* Writes n bytes into a Java byte array at offset off. */
void put(JNIEnv *env, jbyteArray a, int off, const void *src, int n);
/* Writes v as two bytes, most-significant first, at offset off. */
void put16(JNIEnv *env, jbyteArray a, int off, int v);
/* Answers v as the one byte of data, with status 0. */
int one_byte(JNIEnv *env, jbyteArray data, int v);
/* Checks a file on the SD card: 0 when there, else E_SDC_NODISK or E_FF_NO_FILE (kept as the last error). */
int sd_file(const char *name);
/* Whether an SD card is mounted. */
int sd_mounted(void);
/* Absolute x, y outside the display: E_X_OUT_OF_RANGE (x first) or E_Y_OUT_OF_RANGE, else 0. */
int check_xy(int x, int y);
/* A zero radius, width or height of something drawn or sized: E_PARNOT_ZERO, else 0. */
int check_size(int width, int height);
/* Index of a font, graphic or text message by name, -1 for none. */
int font_by_name(const char *name);
int graphic_by_name(const char *name);
int message_by_name(const char *name);
/* Writes a line to standard output, flushed. */
void console_line(const char *s);

/* Queues a touch, key or encoder value from the panel and signals its EV_ queue. */
void panel_touch(char type, int point, int x, int y);
void panel_key(int code, int pressed, int released);
void panel_turn(int value);

/* A native of class cls (in package ilcd), named name less its N. */
#define JNI(cls, name) JNIEXPORT jint JNICALL Java_ilcd_##cls##_##name##N

#endif
