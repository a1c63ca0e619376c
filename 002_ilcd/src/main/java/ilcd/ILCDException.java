package ilcd;

/**
 * Base of every iLCD error. Catching it covers all subclasses that ILCDExceptionFactory creates.
 */
public class ILCDException extends Exception {
  public ILCDException(int errCode) {
    // The text has to exist before super runs, which is why codeToDescription is static.
    super(codeToDescription(errCode));
    errorCode = errCode;
  }

  public ILCDException(String descr) {
    super(descr);
    // -1 marks an exception built from text alone; no code in the table below is negative.
    errorCode = -1;
  }

  public int getErrorCode() {
    return errorCode;
  }

  /**
   * Maps a device code to fixed English text. Codes not listed, including 0 and negatives, get the
   * default text, so the message is never null.
   */
  private static String codeToDescription(int errCode) {
    String description = "Unknown error code!";
    // Codes fall into three blocks: 230-236 for SD card commands, 201-214 for the file system, and
    // 1001 upward for device commands. ILCDExceptionFactory tests ranges inside these blocks, so a
    // new code may need an entry in both places.
    switch (errCode) {
      // SDC commands errors
      case 230:
        description =  "Illegal parameter in command";
        break;
      case 231:
        description =  "The file is already open, when issuing an open command";
        break;
      case 232:
        description =  "The file is not open";
        break;
      case 233:
        description =  "No card inserted";
        break;
      case 234:
        description =  "End of file already reached when starting read command";
        break;
      case 235:
        description =  "End of directory reached when reading first or next directory entry";
        break;
      case 236:
        description =  "An error occured during read access";
        break;

      // FileSystem errors
      case 201:
        description =  "SD-Card not ready or card missing";
        break;
      case 202:
        description =  "Could not find the file";
        break;
      case 203:
        description =  "Could not find the path";
        break;
      case 204:
        description =  "Invalid name in pathname or filename";
        break;
      case 205:
        description =  "Invalid drive \u00e2\u20ac\u201c should not occur";
        break;
      case 206:
        description =  "Action denied";
        break;
      case 207:
        description =  "The file is already existing";
        break;
      case 208:
        description =  "The function failed due to a disk RW error or internal error";
        break;
      case 209:
        description =  "Open for write and disk is write protected";
        break;
      case 210:
        description =  "The drive has no working area \u00e2\u20ac\u201c should not occur";
        break;
      case 211:
        description =  "There is no valid FAT filesystem on the disk";
        break;
      case 212:
        description =  "The file object is invalid \u00e2\u20ac\u201c should not occur";
        break;
      case 213:
        description =  "Make directory aborted";
        break;
      case 214:
        description =  "Disk is full";
        break;

      // iLCD commands errors
      case 1001:
        description =  "Illegal command";
        break;
      case 1002:
        description =  "X coordinate out of range";
        break;
      case 1003:
        description =  "Y coordinate out of range";
        break;
      case 1004:
        description =  "Parameter not boolean";
        break;
      case 1005:
        description =  "Value out of range";
        break;
      case 1006:
        description =  "Parameter must not be zero";
        break;
      case 1007:
        description =  "Width out of range";
        break;
      case 1008:
        description =  "Height out of range";
        break;
      case 1009:
        description =  "Font not found";
        break;
      case 1010:
        description =  "Text message does not exist";
        break;
      case 1011:
        description =  "Local graphic not found";
        break;
      case 1012:
        description =  "Invalid graphic type specified";
        break;
      case 1013:
        description =  "Invalid frame index specified";
        break;
      case 1014:
        description =  "Invalid animation control index specified";
        break;
      case 1015:
        description =  "Animation control index not assigned";
        break;
      case 1035:
        description =  "Touch field index out of range";
        break;
      case 1036:
        description =  "Touch screen not calibrated";
        break;
      case 1037:
        description =  "Touch field is not active";
        break;
      case 1038:
        description =  "Touch field index out of range";
        break;
      case 1039:
        description =  "Text message does not exist";
        break;
      case 1040:
        description =  "Memory position out of range";
        break;
      case 1041:
        description =  "Memory position is empty";
        break;
      case 1042:
        description =  "Cursor index out of range";
        break;
      case 1043:
        description =  "Cursor memory index not assigned";
        break;
      case 1044:
        description =  "Macro depth nesting exceeded";
        break;
      case 1045:
        description =  "Macro not found";
        break;
      case 1046:
        description =  "Sector not found";
        break;
      case 1047:
        description =  "NAND block out of range";
        break;
      case 1048:
        description =  "Illegal flash address specified";
        break;
      case 1049:
        description =  "EEPROM erase error";
        break;
      case 1050:
        description =  "EEPROM address out of range";
        break;
      case 1051:
        description =  "Invalid viewport specified";
        break;
      case 1056:
        description =  "Screen buffer is blocked for drawing or displaying";
        break;
      case 1057:
        description =  "Screen buffer is not available for displaying";
        break;
      case 1058:
        description =  "Command not allowed in a viewport";
        break;
      case 1059:
        description =  "Command not allowed when scaling != 1";
        break;
      case 1060:
        description =  "Graphics header in flash does not match graphic data on SDC";
        break;
      case 1061:
        description =  "Input string exceeds maximum length";
        break;
      case 1200:
        description =  "File is too big to fit NAND flash";
        break;
      case 1201:
        description =  "Found invalid data in raw flash file";
        break;
      case 1202:
        description =  "Data in raw flash file not applicable for current iLCD controller";
        break;
      case 1203:
        description =  "Failed to erase NAND flash index";
        break;
      case 1204:
        description =  "Failed to erase NAND flash block";
        break;
      case 1205:
        description =  "Failed to write data to NAND flash";
        break;
      case 1206:
        description =  "Failed to write index data to NAND flash";
        break;
      case 1207:
        description =  "Failed to validate written flash";
        break;
      case 1210:
        description =  "Invalid date or time specified";
        break;
      case 1211:
        description =  "Command not allowed when text/graphic rotated";
        break;
      case 1212:
        description =  "Cropping of animated graphics not allowed";
        break;
      // Unknown codes keep the preset text instead of failing, so an ILCDException can always be
      // built.
      default:
        break;
    }
    return description;
  }

  /**
   * Final, and set exactly once by each constructor.
   */
  private final int errorCode;
}
