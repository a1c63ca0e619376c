/*
 * Stand-in for the display's firmware (not the device itself): its fixed tables, the agent entry
 * point with its options (trace, sd=DIR, input=FILE), the trace of each command, the reader of the
 * input script and device.Panel, the Java face that tests use.
 */
#include "device.h"

#include <stdarg.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <sys/stat.h>
#include <time.h>

const Font fonts[] = { { "small", 6, 8 }, { "large", 12, 24 } };
const int font_count = 2;
const Graphic graphics[] = {
    { "logo", 100, 50, 16, 1, 0, 0 },
    { "spinner", 32, 32, 24, 8, 1, 1 },
};
const int graphic_count = 2;
const Message messages[] = { { "hello", "Hello" }, { "bye", "Goodbye" } };
const int message_count = 2;

Device dev = {
    .backlight_mode = 1, .backlight = 255, .backlight_high_res = 255,
    .contrast = 128, .gamma = 128,
    .screen_width = { WIDTH, WIDTH }, .screen_height = { HEIGHT, HEIGHT },
    .fingers = 1, .current_field = 255,
    .animation = { -1, -1, -1, -1 },
};

static int tracing;
static char sd_dir[1024];
static char last_command[512];
static pthread_mutex_t command_lock = PTHREAD_MUTEX_INITIALIZER;

void cmd(const char *format, ...) {
    va_list args;
    pthread_mutex_lock(&command_lock);
    va_start(args, format);
    vsnprintf(last_command, sizeof last_command, format, args);
    va_end(args);
    if (tracing) console_line(last_command);
    pthread_mutex_unlock(&command_lock);
}

void console_line(const char *s) {
    printf("%s\n", s);
    fflush(stdout);
}

void jstr(JNIEnv *env, jstring s, char *buf, int n) {
    buf[0] = 0;
    if (s == NULL) return;
    const char *chars = (*env)->GetStringUTFChars(env, s, NULL);
    snprintf(buf, n, "%s", chars);
    (*env)->ReleaseStringUTFChars(env, s, chars);
}

void put(JNIEnv *env, jbyteArray a, int off, const void *src, int n) {
    (*env)->SetByteArrayRegion(env, a, off, n, (const jbyte *) src);
}

void put16(JNIEnv *env, jbyteArray a, int off, int v) {
    unsigned char b[2] = { (unsigned char) (v >> 8), (unsigned char) v };
    put(env, a, off, b, 2);
}

int one_byte(JNIEnv *env, jbyteArray data, int v) {
    unsigned char b = (unsigned char) v;
    put(env, data, 0, &b, 1);
    return 0;
}

int sd_mounted(void) {
    struct stat st;
    return sd_dir[0] && stat(sd_dir, &st) == 0 && S_ISDIR(st.st_mode);
}

int sd_file(const char *name) {
    char path[2048];
    struct stat st;
    if (!sd_mounted()) return dev.last_error = E_SDC_NODISK;
    snprintf(path, sizeof path, "%s/%s", sd_dir, name);
    if (stat(path, &st) != 0) return dev.last_error = E_FF_NO_FILE;
    return 0;
}

int check_xy(int x, int y) {
    if (x < 0 || x >= WIDTH) return E_X_OUT_OF_RANGE;
    if (y < 0 || y >= HEIGHT) return E_Y_OUT_OF_RANGE;
    return 0;
}

int check_size(int width, int height) {
    return width == 0 || height == 0 ? E_PARNOT_ZERO : 0;
}

int font_by_name(const char *name) {
    for (int i = 0; i < font_count; i++) if (!strcmp(fonts[i].name, name)) return i;
    return -1;
}

int graphic_by_name(const char *name) {
    for (int i = 0; i < graphic_count; i++) if (!strcmp(graphics[i].name, name)) return i;
    return -1;
}

int message_by_name(const char *name) {
    for (int i = 0; i < message_count; i++) if (!strcmp(messages[i].name, name)) return i;
    return -1;
}

/* Reads the input script: what a person does at the panel, one line each. */
static void *read_input(void *file) {
    FILE *f = fopen((const char *) file, "r");
    char line[256], word[16];
    int a, b, c, d;
    char t;
    if (f == NULL) {
        perror((const char *) file);
        return NULL;
    }
    while (fgets(line, sizeof line, f)) {
        if (sscanf(line, "touch %c %d %d %d", &t, &a, &b, &c) == 4) panel_touch(t, a, b, c);
        else if (sscanf(line, "key %d %15s", &a, word) == 2)
            panel_key(a, strcmp(word, "up") != 0, strcmp(word, "down") != 0);
        else if (sscanf(line, "turn %d", &a) == 1) panel_turn(a);
        else if (sscanf(line, "wait %d", &d) == 1) {
            struct timespec ts = { d / 1000, (d % 1000) * 1000000L };
            nanosleep(&ts, NULL);
        }
    }
    fclose(f);
    return NULL;
}

JNIEXPORT jint JNICALL Agent_OnLoad(JavaVM *vm, char *options, void *reserved) {
    static char input[1024];
    char *option, *rest = options;
    memset(dev.eeprom, 0xFF, sizeof dev.eeprom);
    while (options != NULL && (option = strtok_r(rest, ",", &rest)) != NULL) {
        if (!strcmp(option, "trace")) tracing = 1;
        else if (!strncmp(option, "sd=", 3)) snprintf(sd_dir, sizeof sd_dir, "%s", option + 3);
        else if (!strncmp(option, "input=", 6)) snprintf(input, sizeof input, "%s", option + 6);
    }
    if (input[0]) {
        pthread_t reader;
        pthread_create(&reader, NULL, read_input, input);
        pthread_detach(reader);
    }
    return 0;
}

JNIEXPORT void JNICALL Java_device_Panel_touch(JNIEnv *env, jclass c, jchar type, jint point, jint x, jint y) {
    panel_touch((char) type, point, x, y);
}

JNIEXPORT void JNICALL Java_device_Panel_key(JNIEnv *env, jclass c, jint code, jboolean pressed, jboolean released) {
    panel_key(code, pressed, released);
}

JNIEXPORT void JNICALL Java_device_Panel_turn(JNIEnv *env, jclass c, jint value) {
    panel_turn(value);
}

JNIEXPORT jstring JNICALL Java_device_Panel_lastCommand(JNIEnv *env, jclass c) {
    pthread_mutex_lock(&command_lock);
    jstring s = (*env)->NewStringUTF(env, last_command);
    pthread_mutex_unlock(&command_lock);
    return s;
}

/* The console: standard output. Not traced, as it is the output itself. */
JNIEXPORT void JNICALL Java_hw_Console_putchN(JNIEnv *env, jclass c, jchar ch) {
    putchar(ch < 0x80 ? ch : '?');
    fflush(stdout);
}

JNIEXPORT void JNICALL Java_hw_Console_printlnN(JNIEnv *env, jclass c, jstring s) {
    char line[1024];
    jstr(env, s, line, sizeof line);
    console_line(line);
}
