package ilcd;

/**
 * Class giving information about the iLCD device.
 */
public final class DeviceInfo {

	/**
	 * These fields are set once in the constructor and returned unchanged by the getters. A null
	 * passed in comes back as null.
	 */
	private String firmwareInfo;
	private String firmwareVersion;
	private String hardwareRevision;
	private String identificationInfo;
	private String iLCDControllerName;
	private String serialNumber;

    /**
     * Package-private, so only code in the ilcd package creates instances. The arguments are
     * stored as given, and with no setters the values never change afterwards.
     */
    DeviceInfo(String info, String version, String rev, String id, String ctrlName, String serial) {
    	firmwareInfo = info;
    	firmwareVersion = version;
    	hardwareRevision = rev;
    	identificationInfo = id;
    	iLCDControllerName = ctrlName;
    	serialNumber = serial;
    }

	/**
	 * Text string with Firmware information.
	 */
    public String getFirmwareInfo() {
		return firmwareInfo;
	}
	/**
	 * Text string with a version of Firmware.
	 */
    public String getFirmwareVersion() {
		return firmwareVersion;
	}
	/**
	 * Text string with a revision of iLCD hardware.
	 */
	public String getHardwareRevision() {
		return hardwareRevision;
	}
	/**
	 * ILCD device identification information.
	 */
	public String getIdentificationInfo() {
		return identificationInfo;
	}
	/**
	 * Name of the iLCD controller.
	 */
	public String getILCDControllerName() {
		return iLCDControllerName;
	}
	/**
	 * Serial Number of the iLCD device as a text.
	 */
	public String getSerialNumber() {
		return serialNumber;
	}
}
