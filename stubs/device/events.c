/*
 * Stand-in for the display's firmware (not the device itself): the touch, key and encoder queues
 * that the panel fills, the signals of their EV_ queues, the 100 ms software timer, and the
 * natives that read them (javax.events.Events, hw.IO, the touch events of ilcd.Touch) or stop the
 * comm events.
 */
#include "device.h"

#include <errno.h>
#include <time.h>

#define QUEUE_SIZE 64
#define TICK_MS 100

typedef struct { char type; int field, point, x, y; } Touch;
typedef struct { int code, state; } Key;

static pthread_mutex_t lock = PTHREAD_MUTEX_INITIALIZER;
static pthread_cond_t signalled = PTHREAD_COND_INITIALIZER;
static int pending[9];
static long long next_tick;
static Touch touches[QUEUE_SIZE], last_touch = { 0, 255, 0, 0, 0 };
static int touch_head, touch_count;
static Key keys[QUEUE_SIZE];
static int key_head, key_count;
static int encoder;

static long long now_ms(void) {
    struct timespec ts;
    clock_gettime(CLOCK_REALTIME, &ts);
    return ts.tv_sec * 1000LL + ts.tv_nsec / 1000000;
}

/* The touch field that x, y hits, 255 for none. */
static int field_at(int x, int y) {
    for (int i = 0; i < TOUCH_FIELDS; i++) {
        const TouchField *f = &dev.fields[i];
        if (f->defined && x >= f->x && x < f->x + f->width && y >= f->y && y < f->y + f->height) return i;
    }
    return 255;
}

static void signal_queue(int queue) {
    pending[queue]++;
    pthread_cond_broadcast(&signalled);
}

void panel_touch(char type, int point, int x, int y) {
    pthread_mutex_lock(&lock);
    last_touch = (Touch) { type, field_at(x, y), point, x, y };
    if (touch_count < QUEUE_SIZE) {
        touches[(touch_head + touch_count++) % QUEUE_SIZE] = last_touch;
        signal_queue(EV_TOUCH);
    }
    pthread_mutex_unlock(&lock);
}

void panel_key(int code, int pressed, int released) {
    pthread_mutex_lock(&lock);
    if (key_count < QUEUE_SIZE) {
        keys[(key_head + key_count++) % QUEUE_SIZE] = (Key) { code, (pressed ? 1 : 0) | (released ? 2 : 0) };
        signal_queue(EV_KEYBOARD);
    }
    pthread_mutex_unlock(&lock);
}

void panel_turn(int value) {
    pthread_mutex_lock(&lock);
    encoder = value;
    signal_queue(EV_ROTARY);
    pthread_mutex_unlock(&lock);
}

/* The engine's wait: the next signalled queue, the timer's queue on each tick, or -1 after timeout ms. */
JNIEXPORT jint JNICALL Java_javax_events_Events_nextSignalN(JNIEnv *env, jclass c, jint timeout) {
    long long deadline = now_ms() + timeout;
    int queue = -1;
    pthread_mutex_lock(&lock);
    while (queue < 0) {
        long long now = now_ms();
        if (now >= next_tick) {
            next_tick = now + TICK_MS;
            queue = EV_SWTIMERS;
            break;
        }
        for (int q = 1; q < 9 && queue < 0; q++) {
            if (pending[q] > 0) {
                pending[q]--;
                queue = q;
            }
        }
        if (queue >= 0 || now >= deadline) break;
        long long until = deadline < next_tick ? deadline : next_tick;
        struct timespec ts = { until / 1000, (until % 1000) * 1000000L };
        pthread_cond_timedwait(&signalled, &lock, &ts);
    }
    pthread_mutex_unlock(&lock);
    return queue;
}

/* Layout of a touch event: type, field, [key], [point id], x and y as signed 16-bit values. */
static int touch_event(JNIEnv *env, jbyteArray data, Touch t, int next) {
    unsigned char b[8];
    int n = 0;
    b[n++] = t.type;
    b[n++] = t.field;
    if (next) b[n++] = 0;
    if (next || dev.fingers > 1) b[n++] = t.point;
    b[n++] = t.x >> 8;
    b[n++] = t.x;
    b[n++] = t.y >> 8;
    b[n++] = t.y;
    put(env, data, 0, b, n);
    return 0;
}

JNI(Touch, retrieveNextTouchScreenEvent)(JNIEnv *env, jclass c, jbyteArray data) {
    Touch t = { 0, 255, 0, 0, 0 };
    cmd("Touch.retrieveNextTouchScreenEvent");
    pthread_mutex_lock(&lock);
    if (touch_count > 0) {
        t = touches[touch_head];
        touch_head = (touch_head + 1) % QUEUE_SIZE;
        touch_count--;
    }
    pthread_mutex_unlock(&lock);
    return touch_event(env, data, t, 1);
}

JNI(Touch, retrieveLastTouchScreenEvent)(JNIEnv *env, jclass c, jbyteArray data) {
    cmd("Touch.retrieveLastTouchScreenEvent");
    pthread_mutex_lock(&lock);
    Touch t = last_touch;
    pthread_mutex_unlock(&lock);
    return touch_event(env, data, t, 0);
}

/* Layout: key code, least-significant byte first, then the state (1 pressed, 2 released; 0 none). */
JNIEXPORT jint JNICALL Java_hw_IO_retrieveNextKeyboardEventN(JNIEnv *env, jclass c, jbyteArray data) {
    unsigned char b[3] = { 0, 0, 0 };
    cmd("IO.retrieveNextKeyboardEvent");
    pthread_mutex_lock(&lock);
    if (key_count > 0) {
        Key k = keys[key_head];
        key_head = (key_head + 1) % QUEUE_SIZE;
        key_count--;
        b[0] = k.code;
        b[1] = k.code >> 8;
        b[2] = k.state;
    }
    pthread_mutex_unlock(&lock);
    put(env, data, 0, b, 3);
    return 0;
}

/* Layout: the value as a signed 16-bit value, least-significant byte first. */
JNIEXPORT jint JNICALL Java_hw_IO_getRotaryEncoderValueN(JNIEnv *env, jclass c, jbyteArray data) {
    cmd("IO.getRotaryEncoderValue");
    pthread_mutex_lock(&lock);
    unsigned char b[2] = { (unsigned char) encoder, (unsigned char) (encoder >> 8) };
    pthread_mutex_unlock(&lock);
    put(env, data, 0, b, 2);
    return 0;
}

JNIEXPORT jint JNICALL Java_comm_CommEventDispatcher_stopAllCommEventsN(JNIEnv *env, jclass c) {
    cmd("CommEventDispatcher.stopAllCommEvents");
    return 0;
}
