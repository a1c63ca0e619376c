/*
 * Holds a network status snapshot decoded by the package-private constructor from the current
 * thread's Response buffer. The fields are read in a fixed order: version, length, TCP/IP flag,
 * seven 4-byte addresses, then password mode. Each read advances the buffer's cursor, so the
 * constructor must run right after the buffer is filled.
 */
package ilcd;

/**
 * POJO class for Network Status
 */
public final class NetworkStatus {

    /**
     * Each address takes four bytes, one per octet, kept as unsigned values 0 to 255 in shorts.
     */
    static private final int IP_LENGTH = 4;
    
    private int version;
    private int length;
    private boolean tcpIpEnabled;
    /**
     * getArr fills these final arrays in place, and the getters return the same arrays, so a
     * caller's changes to them show in this object.
     */
    private final short [] deviceIp = new short [IP_LENGTH];
    private final short [] subnetMask = new short [IP_LENGTH];
    private final short [] standardGateway = new short [IP_LENGTH];
    private final short [] dhcpIp = new short [IP_LENGTH];
    private final short [] accessIp = new short [IP_LENGTH];
    private final short [] currentIp = new short [IP_LENGTH];
    private final short [] lastHttpIp = new short [IP_LENGTH];
    private int passwdMode;
    
    NetworkStatus() {
        final Response buffer = Response.current();

        this.version = buffer.getIntFromUByte();
        length = buffer.getIntFromUByte();
        // getBoolean treats only bytes 1 to 127 as true, since 0x80 to 0xFF are negative as Java
        // bytes.
        this.tcpIpEnabled = buffer.getBoolean();
        // Octets are converted to unsigned, so a byte 0xC0 becomes 192.
        buffer.getArr(this.deviceIp,IP_LENGTH);
        buffer.getArr(this.subnetMask,IP_LENGTH);
        buffer.getArr(this.standardGateway,IP_LENGTH);
        buffer.getArr(this.dhcpIp,IP_LENGTH);
        buffer.getArr(this.accessIp,IP_LENGTH);
        buffer.getArr(this.currentIp,IP_LENGTH);
        buffer.getArr(this.lastHttpIp,IP_LENGTH);
        passwdMode = buffer.getIntFromUByte();
    }

    int getVersion() {
        return version;
    }

    int getLength() {
        return length;
    }

    public boolean isTcpIpEnabled() {
        return tcpIpEnabled;
    }

    public short [] getDeviceIp() {
        return deviceIp;
    }

    public short [] getSubnetMask() {
        return subnetMask;
    }

    public short [] getStandardGateway() {
        return standardGateway;
    }
    
    public short [] getDhcpIp() {
        return dhcpIp;
    }

    public short [] getAccessIp() {
        return accessIp;
    }
    
    public short [] getCurrentIp() {
        return currentIp;
    }
    
    public short [] getLastHttpIp() {
        return lastHttpIp;
    }
    
    public int getPasswdMode() {
        return passwdMode;
    }
}
