package de.ixsaza.runtime.vrinternal.action;

import de.ixsaza.runtime.IAction;
import de.ixsaza.runtime.IContextAwareRequestData;
import de.ixsaza.runtime.IRequest;
import de.ixsaza.runtime.ISession;

import java.io.FileOutputStream;
import java.io.PrintStream;
import java.util.Map;

/**
 * Writes a String to a File (STDOUT, if no filename provided).<br>
 * Needed information (initFunctional):<br>
 * <ul>
 *   <li>filename</li>
 *   <li>overwrite</li>
 *   <li>console</li>
 * </ul>
 */
public class FileOutputAction implements IAction {

  /** Filename prefix to reference the temporary directory. */
  private static final String DIR_TEMP = "$TEMP:";
  /** Filename prefix to reference the home directory of the current user. */
  private static final String DIR_HOME = "$HOME:";
  
  /** Parameter name for the text. */
  public static final String TEXT = "text";

  /** Parameter name for the filename. */
  public static final String FILENAME = "filename";
    
  /** Flag for STDOUT */
  public static final String CONSOLE = "console";

  /** Flag for overwriting */
  public static final String DELETE = "overwrite";
  
  private PrintStream out;
  
  private String filename;
  
  private String console;
  
  private boolean delete;
  
  private boolean firstRun = true;
  
  public void execute(
      final IContextAwareRequestData requestData,
      final Map execParameterMap)
      throws Exception {

    // A missing text skips output entirely, including opening the file.
    Object text = execParameterMap.get(TEXT);
    
    if (text == null) {
      return;
    }
    
    // Console output wins whenever the console parameter is present at all, whatever its value;
    // without a filename, output also goes to standard out.
    if (filename==null || console!=null) {
      System.out.println(text);
    } else {
      if (out == null) {
        // In overwrite mode the first write truncates the file; every later open appends, so one
        // run keeps all lines after the first.
        if (firstRun) {
          if (delete) {
            out = new PrintStream(new FileOutputStream(filename, false));
          } else {
            out = new PrintStream(new FileOutputStream(filename, true));
          }
        } else {
          out = new PrintStream(new FileOutputStream(filename, true));
        }
      }
      out.println(text);
      // After the truncating first write the stream is closed so the next execute reopens in
      // append mode. Without overwrite the stream stays open until sessionClosed.
      if (delete && firstRun) {
        if (out != null) {
          out.close();
          out = null;
        }
        firstRun = false;
      }
    } 
  }
  
  /**
   * Does nothing.
   */
  public void initTechnical(Map technicalInitParameter) {
  }
  
  public void initFunctional(Map functionalInitParameter) {
    // The filename is fixed after the first overwrite write, so a later init cannot redirect
    // output mid-file; console and overwrite are still re-read on every init.
    if (firstRun) {
      filename = (String) functionalInitParameter.get(FILENAME);
      if (filename!=null) {
        filename = expandFilename(filename.trim());
      }
    }
    console = (String) functionalInitParameter.get(CONSOLE);
    if (functionalInitParameter.get(DELETE)==null) {
      delete = false;
    } else if (functionalInitParameter.get(DELETE).equals("TRUE")) {
      delete = true;
    } else {
      delete = false;
    }
  }
  
  /**
   * Does nothing.
   */
  public void enter(IRequest request) {
  }

  /**
   * Does nothing.
   */
  public void leave(IRequest request) {
  }
  

  /**
   * Expands a given filename if it contains a reference to $TEMP: or $HOME:.
   * @param originalFilename Filename to be expanded (may contain $TEMP: or $HOME: or may not as well)
   * @return Expanded filename.
   */
  private static String expandFilename(String originalFilename) {
    String returnFilename;
    // Search for $TEMP: or $HOME:
    if (originalFilename.startsWith(DIR_TEMP)) {
      // The prefix is replaced verbatim, so "$TEMP:/out.txt" becomes the temp directory followed
      // by "/out.txt"; no separator is added.
      returnFilename =
        System.getProperty("java.io.tmpdir")
          + originalFilename.substring(DIR_TEMP.length());
    } else if (originalFilename.startsWith(DIR_HOME)) {
      returnFilename =
        System.getProperty("user.home")
          + originalFilename.substring(DIR_HOME.length());
    } else {
      returnFilename = originalFilename;
    }
    return returnFilename;
  }
  
  /**
   * {@inheritDoc}
   */
  public void sessionClosed(ISession session) {
    // The field is not cleared, so a further execute after close would write to a closed stream.
    if (out != null) {
      out.close();
    }
  }
  
}
