package ilcd;

/**
 * Numeric error codes in disjoint ranges: MCI card codes 1 to 187, file codes 201 to 214, SD card
 * codes 230 to 236, and display and runtime codes from 1001. Zero means success, and every wrapper
 * tests the native return against it.
 */
public final class Common {

  
  /**
   * The leading zeros make this an octal literal, but its value is still 0.
   */
  public static final int E_NOERR = 0000;
  public static final int E_COMMAND = 1001;
  public static final int E_X_OUT_OF_RANGE = 1002;
  public static final int E_Y_OUT_OF_RANGE = 1003;
  public static final int E_NOT_BOOLEAN = 1004;
  public static final int E_VAL_OUT_OF_RANGE = 1005;
  public static final int E_PARNOT_ZERO = 1006;
  public static final int E_W_OUT_OF_RANGE = 1007;
  public static final int E_H_OUT_OF_RANGE = 1008;
  public static final int E_LCD_NOFONT = 1009;
  public static final int E_FIXEDTEXT = 1010;
  public static final int E_GR_NOTFOUND = 1011;
  public static final int E_GR_INVTYPE = 1012;
  public static final int E_GR_FRAMEIDX = 1013;
  public static final int E_GR_ANIMIDX = 1014;
  public static final int E_GR_ANIMASS = 1015;
  public static final int E_TCH_OUT_OF_RANGE = 1035;
  public static final int E_TCH_NOTCALIB = 1036;
  public static final int E_TCH_ACTIVE = 1037;
  public static final int E_TCH_MAXFIELD = 1038;
  public static final int E_TCH_TEXT_NF = 1039;
  public static final int E_MEM_OUT_OF_RANGE = 1040;
  public static final int E_MEM_POS_EMPTY = 1041;
  public static final int E_MEM_MAXCURSOR = 1042;
  public static final int E_MEM_CURSORNF = 1043;
  public static final int E_MAC_DEPTH = 1044;
  public static final int E_MAC_NOT_FOUND = 1045;
  public static final int E_FLSH_SETSECTOR = 1046;
  public static final int E_FLSH_BLOCK = 1047;
  public static final int E_FLSH_APPLADDR = 1048;
  public static final int E_EEP_ERASE = 1049;
  public static final int E_EEP_MAXSIZE = 1050;
  public static final int E_VIEWP_INVALID = 1051;
  public static final int E_IO_LEDCOM = 1052;
  public static final int E_GR_COLORMODE = 1053;
  public static final int E_SCROLL_INVALID = 1054;
  public static final int E_RII_GRAPHIC = 1055;
  public static final int E_MEM_BLOCKED = 1056;
  public static final int E_MEM_UNUSED = 1057;
  public static final int E_VIEWPORT = 1058;
  public static final int E_SCALEERR = 1059;
  public static final int E_RII_MD5 = 1060;
  public static final int E_STR_TOO_LONG = 1061;
  /**
   * The 1001 block stops at 1061 and resumes at 1200, then 1300 and 1400, so these codes are not
   * contiguous.
   */
  public static final int E_PF_TOOBIG = 1200;
  public static final int E_PF_INVALID_DATA = 1201;
  public static final int E_PF_INVALID_CNTRL = 1202;
  public static final int E_PF_N_INDEX_ERASE = 1203;
  public static final int E_PF_N_BLOCK_ERASE = 1204;
  public static final int E_PF_N_WRITE = 1205;
  public static final int E_PF_N_INDEX_WRITE = 1206;
  public static final int E_PF_VALIDATE = 1207;
  public static final int E_MAC_ERROR = 1208;
  public static final int E_SETUP2 = 1209;
  public static final int E_IO_TIMESET = 1210;
  public static final int E_GR_ORIENTATION = 1211;
  public static final int E_GR_NO_CROP = 1212;
  public static final int E_SIM_NOT_SUPPORTED = 1300;
  public static final int E_JAVA_INVAL_BYTECODE = 1400;
  public static final int E_JAVA_INVAL_ADDR = 1401;
  public static final int E_JV_ARR_OUT_OF_BOUNDS = 1402;
  public static final int E_JAVA_INTERNAL_ERROR = 1499;

  /**
   * File Function Errors
   */
  public static final int E_FF_NOT_READY = 201; /* The physical drive cannot work */
  public static final int E_FF_NO_FILE = 202; /* Could not find the file */
  public static final int E_FF_NO_PATH = 203; /* Could not find the path */
  public static final int E_FF_INVALID_NAME = 204; /* The path name format is invalid */
  public static final int E_FF_INVALID_DRIVE = 205;
  public static final int E_FF_DENIED = 206; /* Access denied due to prohibited access */
  public static final int E_FF_EXIST = 207;
  public static final int E_FF_RW_ERROR = 208; /* The physical drive reports an error and can no longer work */
  public static final int E_FF_WRITE_PROTECTED = 209; /* The physical drive is write protected */
  public static final int E_FF_NOT_ENABLED = 210;
  public static final int E_FF_NO_FILESYSTEM = 211; /* The volume has no valid FAT partition */
  public static final int E_FF_INVALID_OBJECT = 212; /* The file object structure is invalid */
  public static final int E_FF_MKFS_ABORTED = 213; /* The f_mkfs() aborted due to any parameter error */
  public static final int E_FF_DISKFULL = 214; /* Disk is full */
  /**
   * Every name from here through E_FF_RW_ERROR31 equals 208, the value of E_FF_RW_ERROR. A
   * received 208 therefore cannot be traced to one name. Two of these constants cannot be case
   * labels in the same switch, because duplicate labels do not compile.
   */
  public static final int E_FF_WRITE1 = 208; /* The physical drive reports an error and can no longer work */
  public static final int E_FF_WRITE2 = 208; /* The physical drive reports an error and can no longer work */
  public static final int E_FF_WRITERD = 208; /* The physical drive reports an error and can no longer work */
  public static final int E_FF_READEND = 208; /* The physical drive reports an error and can no longer work */
  public static final int E_FF_READ1 = 208; /* The physical drive reports an error and can no longer work */
  public static final int E_FF_READ2 = 208; /* The physical drive reports an error and can no longer work */
  public static final int E_FF_READWR = 208; /* The physical drive reports an error and can no longer work */
  public static final int E_FF_RW_ERROR1 = 208; /* The physical drive reports an error and can no longer work */
  public static final int E_FF_RW_ERROR2 = 208; /* The physical drive reports an error and can no longer work */
  public static final int E_FF_RW_ERROR3 = 208; /* The physical drive reports an error and can no longer work */
  public static final int E_FF_RW_ERROR4 = 208; /* The physical drive reports an error and can no longer work */
  public static final int E_FF_RW_ERROR5 = 208; /* The physical drive reports an error and can no longer work */
  public static final int E_FF_RW_ERROR6 = 208; /* The physical drive reports an error and can no longer work */
  public static final int E_FF_RW_ERROR7 = 208; /* The physical drive reports an error and can no longer work */
  public static final int E_FF_RW_ERROR8 = 208; /* The physical drive reports an error and can no longer work */
  public static final int E_FF_RW_ERROR9 = 208; /* The physical drive reports an error and can no longer work */
  public static final int E_FF_RW_ERROR10 = 208; /* The physical drive reports an error and can no longer work */
  public static final int E_FF_RW_ERROR11 = 208; /* The physical drive reports an error and can no longer work */
  public static final int E_FF_RW_ERROR12 = 208; /* The physical drive reports an error and can no longer work */
  public static final int E_FF_RW_ERROR13 = 208; /* The physical drive reports an error and can no longer work */
  public static final int E_FF_RW_ERROR14 = 208; /* The physical drive reports an error and can no longer work */
  public static final int E_FF_RW_ERROR15 = 208; /* The physical drive reports an error and can no longer work */
  public static final int E_FF_RW_ERROR16 = 208; /* The physical drive reports an error and can no longer work */
  public static final int E_FF_RW_ERROR17 = 208; /* The physical drive reports an error and can no longer work */
  public static final int E_FF_RW_ERROR18 = 208; /* The physical drive reports an error and can no longer work */
  public static final int E_FF_RW_ERROR19 = 208; /* The physical drive reports an error and can no longer work */
  public static final int E_FF_RW_ERROR20 = 208; /* The physical drive reports an error and can no longer work */
  public static final int E_FF_RW_ERROR21 = 208; /* The physical drive reports an error and can no longer work */
  public static final int E_FF_RW_ERROR22 = 208; /* The physical drive reports an error and can no longer work */
  public static final int E_FF_RW_ERROR23 = 208; /* The physical drive reports an error and can no longer work */
  public static final int E_FF_RW_ERROR24 = 208; /* The physical drive reports an error and can no longer work */
  public static final int E_FF_RW_ERROR25 = 208; /* The physical drive reports an error and can no longer work */
  public static final int E_FF_RW_ERROR26 = 208; /* The physical drive reports an error and can no longer work */
  public static final int E_FF_RW_ERROR27 = 208; /* The physical drive reports an error and can no longer work */
  public static final int E_FF_RW_ERROR28 = 208; /* The physical drive reports an error and can no longer work */
  public static final int E_FF_RW_ERROR29 = 208; /* The physical drive reports an error and can no longer work */
  public static final int E_FF_RW_ERROR30 = 208; /* The physical drive reports an error and can no longer work */
  public static final int E_FF_RW_ERROR31 = 208; /* The physical drive reports an error and can no longer work */
  /* SDCard errors */
  public static final int E_SDC_PARAM = 230; /* SD parameter error */
  public static final int E_SDC_OPEN = 231; /* SD file open error */
  public static final int E_SDC_NOPEN = 232; /* SD file is in closed state */
  public static final int E_SDC_NODISK = 233; /* No Disk or Disk error */
  public static final int E_SDC_EOF = 234; /* End of File reached */
  public static final int E_SDC_DIREND = 235; /* End of directory reached */
  public static final int E_SDC_READ_FAIL = 236; /* Read fail */
  /* MCI (Multimedia Card Interface) errors */
  public static final int E_MCI_CMDTO1 = 1; /* Command Time-Out */
  public static final int E_MCI_CMDTO2 = 2; /* Command Time-Out */
  public static final int E_MCI_CRC = 3; /* Generic CRC Error */
  public static final int E_MCI_CMD55 = 4; /* CMD55 Error */
  public static final int E_MCI_PARAM = 5; /* Parameter ERROR */
  public static final int E_MCI_NOCARD = 6; /* Card missing */
  public static final int E_MCI_NREADY = 7; /* Card not ready */
  /**
   * From here the MCI codes step by ten up to 110, then run 150, 160, 170 and 181 to 187, so a
   * range check on this family must allow for gaps.
   */
  public static final int E_MCI_BUSY1 = 10; /* Card busy */
  public static final int E_MCI_BUSY2 = 20; /* Card busy */
  public static final int E_MCI_IDENT = 30; /* Card Identification fail */
  public static final int E_MCI_RCA = 40; /* SD RCA read error */
  public static final int E_MCI_MMCRCA = 50; /* MMC RCA set error */
  public static final int E_MCI_CSD = 60; /* Read CSD error */
  public static final int E_MCI_SELECT = 70; /* Select card error */
  public static final int E_MCI_BLEN = 80; /* Set block len error */
  public static final int E_MCI_WIDE = 90; /* Set Wideformat error */
  public static final int E_MCI_STAT1 = 100; /* Card Status error */
  public static final int E_MCI_STAT2 = 110; /* Card status != Ready */
  public static final int E_MCI_READTRAN = 150; /* Card not longer in read transfer state */
  public static final int E_MCI_WRITETRAN = 160; /* Card not longer in write transfer state */
  public static final int E_MCI_INIT = 170; /* Initialisation error */
  public static final int E_MCI_PROTECT = 181; /* Card protected */
  public static final int E_MCI_READST = 182; /* Wrong status read */
  public static final int E_MCI_READ = 183; /* Read error */
  public static final int E_MCI_WRITEST = 184; /* Wrong status write */
  public static final int E_MCI_BLOCKS = 185; /* Block count error */
  public static final int E_MCI_WRITE = 186; /* Write error */
  public static final int E_MCI_RDSTAT = 187; /* Status read error */
  
  /**
   * Prevents instantiation, since the class only holds constants.
   */
  private Common() {
    // unused private constructor
  }

}
