/*
 * Decodes four text fields laid end to end in the current thread's Response buffer, with fixed
 * widths of 24, 14, 9 and 32 bytes. Each field ends at its first zero byte or at its width. The
 * next field always starts a full width later, so the fields begin at offsets 0, 24, 38 and 47.
 */
package ilcd;

/**
 * POJO class for Project Info.
 */
public class ProjectInfo {
    
    static final byte PROJECT_FILE_NAME_LENGTH = 24;
    static final byte PROJECT_MODIFICATION_DATE_LENGTH = 14;
    static final byte PROJECT_MODIFICATION_TIME_LENGTH = 9;
    static final byte PROJECT_DESCRIPTION_LENGTH = 32;
    
    private String projectFileName;
    private String projectModificationDate;
    private String projectModificationTime;
    private String projectDescription;

    ProjectInfo() {
        final Response buffer = Response.current();
        int offs = 0;
        int maxLen = PROJECT_FILE_NAME_LENGTH;
        this.projectFileName = 
            new String( buffer.data , offs, buffer.respStrlen(maxLen) );
        // Advancing by maxLen rather than by the string's length keeps later offsets fixed: a
        // 10-character file name still leaves the date at 24.
        offs += maxLen;
        maxLen = PROJECT_MODIFICATION_DATE_LENGTH;
        this.projectModificationDate = 
            new String( buffer.data , offs, buffer.respStrlenAt(offs, maxLen) );
        offs += maxLen;
        maxLen = PROJECT_MODIFICATION_TIME_LENGTH;
        this.projectModificationTime = 
            new String( buffer.data , offs, buffer.respStrlenAt(offs, maxLen) );
        offs += maxLen;
        maxLen = PROJECT_DESCRIPTION_LENGTH;
        this.projectDescription = 
            new String( buffer.data , offs, buffer.respStrlenAt(offs, maxLen) );
    }

    public String getProjectFileName() {
        return projectFileName;
    }

    public String getProjectModificationDate() {
        return projectModificationDate;
    }

    public String getProjectModificationTime() {
        return projectModificationTime;
    }

    public String getProjectDescription() {
        return projectDescription;
    }
}
