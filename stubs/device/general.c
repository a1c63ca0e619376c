/*
 * Stand-in for the display's firmware (not the device itself): device information and resets
 * (ilcd.General), the SD card (ilcd.File), the EEPROM (ilcd.EEPROM) and power (ilcd.Power).
 */
#include "device.h"

#include <string.h>

/* A native of General that answers a fixed text. */
#define TEXT(name, text) \
    JNI(General, name)(JNIEnv *env, jclass c, jbyteArray data) { \
        cmd("General." #name); \
        put(env, data, 0, text, sizeof text); \
        return 0; \
    }

/* A native of cls that answers one byte. */
#define BYTE(cls, name, value) \
    JNI(cls, name)(JNIEnv *env, jclass c, jbyteArray data) { \
        cmd(#cls "." #name); \
        return one_byte(env, data, value); \
    }

/* A native of cls with no arguments that is accepted and does nothing else. */
#define ACCEPT(cls, name) \
    JNI(cls, name)(JNIEnv *env, jclass c) { \
        cmd(#cls "." #name); \
        return 0; \
    }

TEXT(getFirmwareInfo, "Display simulator firmware")
TEXT(getFirmwareVersion, "V2.17.4")
TEXT(getHardwareRevision, "Rev C3")
TEXT(getILCDControllerName, "SIM-480x272")
TEXT(getIdentificationInfo, "ID 7F3A-0192")
TEXT(getSerialNumber, "SN-00452981")
BYTE(General, isSimulator, 1)
BYTE(General, getInputBufferSize, 64)
BYTE(General, getLastErrorCode, dev.last_error)
BYTE(General, getTouchScreenType, 2)
BYTE(General, isReportingTouchCoordinatesEnabled, dev.reporting)
BYTE(File, isMounted, sd_mounted())
ACCEPT(General, noOperation)
ACCEPT(General, rebootPanelController)
ACCEPT(General, resetAll)
ACCEPT(General, resetAllAndShowStartupGraphic)

/* Layout: version, length, TCP/IP flag, seven 4-byte addresses, password mode: 32 bytes. */
JNI(General, getNetworkStatus)(JNIEnv *env, jclass c, jbyteArray data) {
    static const unsigned char status[32] = {
        3, 32, 1,
        192, 168, 10, 20,     /* device */
        255, 255, 255, 0,     /* subnet mask */
        192, 168, 10, 1,      /* standard gateway */
        192, 168, 10, 2,      /* DHCP */
        192, 168, 10, 30,     /* access */
        192, 168, 10, 21,     /* current */
        192, 168, 10, 40,     /* last HTTP */
        2,
    };
    cmd("General.getNetworkStatus");
    put(env, data, 0, status, sizeof status);
    return 0;
}

/* Layout: file name (24 bytes), date (14), time (9), description (32), each padded with zeros. */
JNI(General, getProjectInfo)(JNIEnv *env, jclass c, jbyteArray data) {
    char info[79] = { 0 };
    strcpy(info, "demo.prj");
    strcpy(info + 24, "2026-12-01");
    strcpy(info + 38, "10:15:30");
    strcpy(info + 47, "Simulated project");
    cmd("General.getProjectInfo");
    put(env, data, 0, info, sizeof info);
    return 0;
}

JNI(General, writeApplicationDataToFlash)(JNIEnv *env, jclass c, jbyte flags, jstring file) {
    char name[256];
    jstr(env, file, name, sizeof name);
    cmd("General.writeApplicationDataToFlash %d \"%s\"", flags, name);
    return sd_file(name);
}

JNI(EEPROM, eraseEEPROM)(JNIEnv *env, jclass c) {
    cmd("EEPROM.eraseEEPROM");
    memset(dev.eeprom, 0xFF, sizeof dev.eeprom);
    return 0;
}

JNI(EEPROM, getEEPROMSize)(JNIEnv *env, jclass c, jbyteArray data) {
    cmd("EEPROM.getEEPROMSize");
    put16(env, data, 0, EEPROM_SIZE);
    return 0;
}

JNI(EEPROM, readEEPROM)(JNIEnv *env, jclass c, jshort address, jbyteArray data) {
    cmd("EEPROM.readEEPROM %d", address);
    if (address < 0 || address >= EEPROM_SIZE) return E_EEP_MAXSIZE;
    return one_byte(env, data, dev.eeprom[address]);
}

JNI(EEPROM, writeEEPROM)(JNIEnv *env, jclass c, jshort address, jbyte value) {
    cmd("EEPROM.writeEEPROM %d %d", address, value);
    if (address < 0 || address >= EEPROM_SIZE) return E_EEP_MAXSIZE;
    dev.eeprom[address] = value;
    return 0;
}

ACCEPT(EEPROM, setPCAPConfigurationToFactoryDefault)

BYTE(Power, getPowerState, dev.power_state)
ACCEPT(Power, feedWatchdog)
ACCEPT(Power, hardShutdownLongPowerOff)
ACCEPT(Power, resetMotherboard)

JNI(Power, shutdownPowerOff)(JNIEnv *env, jclass c) {
    cmd("Power.shutdownPowerOff");
    dev.power_state |= 0x80;
    return 0;
}

JNI(Power, cancelShutdown)(JNIEnv *env, jclass c) {
    cmd("Power.cancelShutdown");
    dev.power_state &= ~0x80;
    return 0;
}

JNI(Power, setWatchdogInterval)(JNIEnv *env, jclass c, jshort time) {
    cmd("Power.setWatchdogInterval %d", time);
    dev.watchdog = time;
    return 0;
}
