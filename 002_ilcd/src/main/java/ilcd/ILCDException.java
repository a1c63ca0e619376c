/*
 * Base checked exception for iLCD errors, carrying a numeric error code and a readable message. An
 * int code is turned into its message by a switch over the Common error constants, which falls
 * back to a generic text when the code is not listed. A constructor that takes only a description
 * stores -1 as the code instead. The subclasses built by ILCDExceptionFactory pass their code
 * straight to this class, so they all share the same lookup.
 */
package ilcd;

public class ILCDException extends Exception {
  /**
   * The message is fixed here from the table below. An unlisted code still keeps its number in
   * getErrorCode, but its message reads "Unknown error code!".
   */
  public ILCDException(int errCode) {
    super(codeToDescription(errCode));
    errorCode = errCode;
  }

  /**
   * Used for errors that have no device code, such as ILCDGeneralException, so getErrorCode
   * returns -1 for these.
   */
  public ILCDException(String descr) {
    super(descr);
    errorCode = -1;
  }

  /**
   * Branch on this value rather than on the message, because two pairs of codes below share the
   * same text.
   */
  public int getErrorCode() {
    return errorCode;
  }

  /**
   * Every case label is a Common constant, and Java requires case labels to be distinct values.
   * Adding a code means adding a case here and, if it should get its own subclass, a range in
   * ILCDExceptionFactory.
   */
  private static String codeToDescription(int errCode) {
    // Stays unchanged for any value that matches no case below.
    String description = "Unknown error code!";
    switch (errCode) {
      // SDC commands errors
      case Common.E_SDC_PARAM:
        // The factory's ILCDSDCException range runs from E_SDC_PARAM to E_SDC_READ_FAIL, which are
        // the first and last cases of this group.
        description =  "Illegal parameter in command";
        // Every case ends in a break; without it, control would fall into the next case and
        // overwrite the text with that case's message.
        break;
      case Common.E_SDC_OPEN:
        description =  "The file is already open, when issuing an open command";
        break;
      case Common.E_SDC_NOPEN:
        description =  "The file is not open";
        break;
      case Common.E_SDC_NODISK:
        description =  "No card inserted";
        break;
      case Common.E_SDC_EOF:
        description =  "End of file already reached when starting read command";
        break;
      case Common.E_SDC_DIREND:
        description =  "End of directory reached when reading first or next directory entry";
        break;
      case Common.E_SDC_READ_FAIL:
        description =  "An error occured during read access";
        break;

      // FileSystem errors
      case Common.E_FF_NOT_READY:
        // The factory's ILCDFileSystemException range is bounded by E_FF_NOT_READY and
        // E_FF_DISKFULL, which are the first and last cases of this group.
        description =  "SD-Card not ready or card missing";
        break;
      case Common.E_FF_NO_FILE:
        description =  "Could not find the file";
        break;
      case Common.E_FF_NO_PATH:
        description =  "Could not find the path";
        break;
      case Common.E_FF_INVALID_NAME:
        description =  "Invalid name in pathname or filename";
        break;
      case Common.E_FF_INVALID_DRIVE:
        description =  "Invalid drive \u00e2\u20ac\u201c should not occur";
        break;
      case Common.E_FF_DENIED:
        description =  "Action denied";
        break;
      case Common.E_FF_EXIST:
        description =  "The file is already existing";
        break;
      case Common.E_FF_RW_ERROR:
        description =  "The function failed due to a disk RW error or internal error";
        break;
      case Common.E_FF_WRITE_PROTECTED:
        description =  "Open for write and disk is write protected";
        break;
      case Common.E_FF_NOT_ENABLED:
        description =  "The drive has no working area \u00e2\u20ac\u201c should not occur";
        break;
      case Common.E_FF_NO_FILESYSTEM:
        description =  "There is no valid FAT filesystem on the disk";
        break;
      case Common.E_FF_INVALID_OBJECT:
        description =  "The file object is invalid \u00e2\u20ac\u201c should not occur";
        break;
      case Common.E_FF_MKFS_ABORTED:
        description =  "Make directory aborted";
        break;
      case Common.E_FF_DISKFULL:
        description =  "Disk is full";
        break;

      // iLCD commands errors
      case Common.E_COMMAND:
        description =  "Illegal command";
        break;
      case Common.E_X_OUT_OF_RANGE:
        description =  "X coordinate out of range";
        break;
      case Common.E_Y_OUT_OF_RANGE:
        description =  "Y coordinate out of range";
        break;
      case Common.E_NOT_BOOLEAN:
        description =  "Parameter not boolean";
        break;
      case Common.E_VAL_OUT_OF_RANGE:
        description =  "Value out of range";
        break;
      case Common.E_PARNOT_ZERO:
        description =  "Parameter must not be zero";
        break;
      case Common.E_W_OUT_OF_RANGE:
        description =  "Width out of range";
        break;
      case Common.E_H_OUT_OF_RANGE:
        description =  "Height out of range";
        break;
      case Common.E_LCD_NOFONT:
        description =  "Font not found";
        break;
      case Common.E_FIXEDTEXT:
        description =  "Text message does not exist";
        break;
      case Common.E_GR_NOTFOUND:
        description =  "Local graphic not found";
        break;
      case Common.E_GR_INVTYPE:
        description =  "Invalid graphic type specified";
        break;
      case Common.E_GR_FRAMEIDX:
        description =  "Invalid frame index specified";
        break;
      case Common.E_GR_ANIMIDX:
        description =  "Invalid animation control index specified";
        break;
      case Common.E_GR_ANIMASS:
        description =  "Animation control index not assigned";
        break;
      case Common.E_TCH_OUT_OF_RANGE:
        description =  "Touch field index out of range";
        break;
      case Common.E_TCH_NOTCALIB:
        description =  "Touch screen not calibrated";
        break;
      case Common.E_TCH_ACTIVE:
        description =  "Touch field is not active";
        break;
      // Gives the same text as E_TCH_OUT_OF_RANGE, so these two codes can be told apart only
      // through getErrorCode.
      case Common.E_TCH_MAXFIELD:
        description =  "Touch field index out of range";
        break;
      // Same text as E_FIXEDTEXT above, so again only the numeric code tells them apart.
      case Common.E_TCH_TEXT_NF:
        description =  "Text message does not exist";
        break;
      case Common.E_MEM_OUT_OF_RANGE:
        description =  "Memory position out of range";
        break;
      case Common.E_MEM_POS_EMPTY:
        description =  "Memory position is empty";
        break;
      case Common.E_MEM_MAXCURSOR:
        description =  "Cursor index out of range";
        break;
      case Common.E_MEM_CURSORNF:
        description =  "Cursor memory index not assigned";
        break;
      case Common.E_MAC_DEPTH:
        description =  "Macro depth nesting exceeded";
        break;
      case Common.E_MAC_NOT_FOUND:
        description =  "Macro not found";
        break;
      case Common.E_FLSH_SETSECTOR:
        description =  "Sector not found";
        break;
      case Common.E_FLSH_BLOCK:
        description =  "NAND block out of range";
        break;
      case Common.E_FLSH_APPLADDR:
        description =  "Illegal flash address specified";
        break;
      case Common.E_EEP_ERASE:
        description =  "EEPROM erase error";
        break;
      case Common.E_EEP_MAXSIZE:
        description =  "EEPROM address out of range";
        break;
      case Common.E_VIEWP_INVALID:
        description =  "Invalid viewport specified";
        break;
      case Common.E_MEM_BLOCKED:
        description =  "Screen buffer is blocked for drawing or displaying";
        break;
      case Common.E_MEM_UNUSED:
        description =  "Screen buffer is not available for displaying";
        break;
      case Common.E_VIEWPORT:
        description =  "Command not allowed in a viewport";
        break;
      case Common.E_SCALEERR:
        description =  "Command not allowed when scaling != 1";
        break;
      case Common.E_RII_MD5:
        description =  "Graphics header in flash does not match graphic data on SDC";
        break;
      case Common.E_STR_TOO_LONG:
        description =  "Input string exceeds maximum length";
        break;
      case Common.E_PF_TOOBIG:
        description =  "File is too big to fit NAND flash";
        break;
      case Common.E_PF_INVALID_DATA:
        description =  "Found invalid data in raw flash file";
        break;
      case Common.E_PF_INVALID_CNTRL:
        description =  "Data in raw flash file not applicable for current iLCD controller";
        break;
      case Common.E_PF_N_INDEX_ERASE:
        description =  "Failed to erase NAND flash index";
        break;
      case Common.E_PF_N_BLOCK_ERASE:
        description =  "Failed to erase NAND flash block";
        break;
      case Common.E_PF_N_WRITE:
        description =  "Failed to write data to NAND flash";
        break;
      case Common.E_PF_N_INDEX_WRITE:
        description =  "Failed to write index data to NAND flash";
        break;
      case Common.E_PF_VALIDATE:
        description =  "Failed to validate written flash";
        break;
      case Common.E_IO_TIMESET:
        description =  "Invalid date or time specified";
        break;
      case Common.E_GR_ORIENTATION:
        description =  "Command not allowed when text/graphic rotated";
        break;
      case Common.E_GR_NO_CROP:
        description =  "Cropping of animated graphics not allowed";
        break;
      // Leaves the fallback text from the declaration in place.
      default:
        break;
    }
    return description;
  }

  /**
   * Set once by whichever constructor runs, and -1 for exceptions built from a description only.
   */
  private final int errorCode;
}
