package com.zenraren.core.model.rule.common.standalone.status;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputFilter;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Constructor;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

public class PersistableStatus extends Status
{
  //
  // Private Constants
  //

  private static final String        ATTR_EXCEPTION    = "exception";           //$NON-NLS-1$
  private static final String        ATTR_CLASS        = "class";               //$NON-NLS-1$
  private static final String        ATTR_PERSISTABLE  = "persistable";         //$NON-NLS-1$
  private static final String        ATTR_MESSAGE      = "message";             //$NON-NLS-1$
  private static final String        ATTR_CODE         = "code";                //$NON-NLS-1$
  private static final String        ATTR_COMPONENT_ID = "componentId";         //$NON-NLS-1$
  private static final String        ATTR_STATUS_SEVERITY =
                                                          "statusSeverity";    //$NON-NLS-1$
  private static final String        ATTR_LINE_NUMBER  = "lineNumber";          //$NON-NLS-1$

  //
  // Protected Variables
  //

  protected final Map<String, Object> attributes       =
                                                           new HashMap<String, Object>();

  //
  // Methods
  //
  public PersistableStatus(int severity, String pluginId, int code,
      String message, Throwable exception)
  {
    super(severity, pluginId, code, message, exception);
  }

  /**
   * Returns a map containing the status attributes for persistence.
   * 
   * @return Status attributes as key-value pairs. The attribute values are
   *         serializable.
   */
  public Map<String, Object> getAttributes()
  {
    return Collections.unmodifiableMap(this.attributes);
  }

  /**
   * @see org.eclipse.core.runtime.IStatus#isMultiStatus()
   */
  @Override
  public final boolean isMultiStatus()
  {
    // We do not support multi status.
    return false;
  }

  //
  //
  // Static Methods
  //
  //
  /**
   * Check if the given attributes are for {@link PersistableStatus}
   * 
   * @param attributes
   *          The attributes to check.
   * @return True if {@link PersistableStatus} should be rebuild from given
   *         attributes, false else.
   */
  public static boolean isPersistableAttributes(Map<String, Object> attributes)
  {
    Boolean persistable = (Boolean) attributes.get(ATTR_PERSISTABLE);

    return ((persistable != null) && persistable);
  }

  /**
   * Load a {@link Status} from the given attributes.
   * 
   * @param attributes
   *          The attributes to load status from.
   * @return {@link Status} instance restored from given attributes.
   * @throws PersistableStatusException
   *           Thrown if attributes are not loadable to {@link Status} instance.
   */
  public static Status loadSimpleStatus(Map<String, Object> attributes)
      throws PersistableStatusException
  {
    Integer severity = getSeverity(attributes);
    String componentId = getComponentId(attributes);
    Integer code = getCode(attributes);
    String message = getMessage(attributes);
    Throwable ex = getException(attributes);

    return new Status(severity.intValue(), componentId, code.intValue(),
        message, ex);
  }

  /**
   * Load a {@link PersistableStatus} from the given attributes.
   * 
   * @param attributes
   *          The attributes to load status from.
   * @param classLoader
   *          The loader to load needed class types.
   * @return {@link PersistableStatus} instance restored from given attributes.
   * @throws PersistableStatusException
   *           Thrown if attributes are not loadable to {@link PersistableStatus} instance.
   */
  public static PersistableStatus loadPersistableStatus(
      Map<String, Object> attributes, ClassLoader classLoader)
      throws PersistableStatusException
  {
    Integer severity = getSeverity(attributes);
    String componentId = getComponentId(attributes);
    Integer code = getCode(attributes);
    String message = getMessage(attributes);
    Throwable ex = getException(attributes);

    String className = getClass(attributes);

    try
    {
      Class<?> clazz = classLoader.loadClass(className);

      Constructor<?> constructor = clazz.getDeclaredConstructor(int.class,
          String.class, int.class, String.class, Throwable.class);
      constructor.setAccessible(true);

      PersistableStatus status =
                               (PersistableStatus) constructor
                                   .newInstance(severity, componentId, code,
                                       message, ex);
      status.restoreCustomAttributes(createCustomAttributesMap(attributes));
      return status;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new PersistableStatusException(new Status(IStatus.ERROR,
          "com.zenraren.core.modeling.common.modeling-core-common-utils", 0, e //$NON-NLS-1$
              .getLocalizedMessage(), e));
    }
  }

  private static Map<String, Object> createCustomAttributesMap(
      Map<String, Object> attributes)
  {
    Map<String, Object> customAttr = new HashMap<String, Object>();

    customAttr.putAll(attributes);

    customAttr.remove(ATTR_CLASS);
    customAttr.remove(ATTR_CODE);
    customAttr.remove(ATTR_COMPONENT_ID);
    customAttr.remove(ATTR_EXCEPTION);
    customAttr.remove(ATTR_MESSAGE);
    customAttr.remove(ATTR_PERSISTABLE);
    customAttr.remove(ATTR_STATUS_SEVERITY);
    customAttr.remove(ATTR_LINE_NUMBER);

    return customAttr;
  }

  private static String getClass(Map<String, Object> attributes)
      throws PersistableStatusException
  {
    String value = (String) attributes.get(ATTR_CLASS);
    if (null == value)
    {
      throw new PersistableStatusException(new Status(IStatus.ERROR,
          "com.zenraren.core.modeling.common.modeling-core-common-utils", 0, //$NON-NLS-1$
          "Attribute 'class' is missing.", null)); //$NON-NLS-1$
    }
    return value;
  }

  private static String getMessage(Map<String, Object> attributes)
      throws PersistableStatusException
  {
    String value = (String) attributes.get(ATTR_MESSAGE);
    if (null == value)
    {
      throw new PersistableStatusException(new Status(IStatus.ERROR,
          "com.zenraren.core.modeling.common.modeling-core-common-utils", 0, //$NON-NLS-1$
          "Attribute 'message' is missing.", null)); //$NON-NLS-1$
    }
    return value;
  }

  private static Integer getCode(Map<String, Object> attributes)
      throws PersistableStatusException
  {
    Integer value = (Integer) attributes.get(ATTR_CODE);
    if (null == value)
    {
      throw new PersistableStatusException(new Status(IStatus.ERROR,
          "com.zenraren.core.modeling.common.modeling-core-common-utils", 0, //$NON-NLS-1$
          "Attribute 'code' is missing.", null)); //$NON-NLS-1$
    }
    return value;
  }

  private static String getComponentId(Map<String, Object> attributes)
      throws PersistableStatusException
  {
    String value = (String) attributes.get(ATTR_COMPONENT_ID);
    if (null == value)
    {
      throw new PersistableStatusException(new Status(IStatus.ERROR,
          "com.zenraren.core.modeling.common.modeling-core-common-utils", 0, //$NON-NLS-1$
          "Attribute 'componentId' is missing.", null)); //$NON-NLS-1$
    }
    return value;
  }

  private static Integer getSeverity(Map<String, Object> attributes)
      throws PersistableStatusException
  {
    Integer value = (Integer) attributes.get(ATTR_STATUS_SEVERITY);
    if (null == value)
    {
      throw new PersistableStatusException(new Status(IStatus.ERROR,
          "com.zenraren.core.modeling.common.modeling-core-common-utils", 0, //$NON-NLS-1$
          "Attribute 'statusSeverity' is missing.", null)); //$NON-NLS-1$
    }
    return value;
  }

  private static Throwable getException(Map<String, Object> attributes)
  {
    Throwable ex = null;
    String serializedEx = (String) attributes.get(ATTR_EXCEPTION);
    if (null != serializedEx)
    {
      // convert the simple string back to the binary array, one byte per char
      byte[] bytes = new byte[serializedEx.length()];
      for (int i = 0; i < bytes.length; i++)
      {
        bytes[i] = (byte) serializedEx.charAt(i);
      }
      ObjectInputStream ois = null;
      try
      {
        ois = new ObjectInputStream(new ByteArrayInputStream(bytes));
        // Only exceptions and the JDK classes they are made of are read; any other class is
        // rejected, so the stored text cannot make other classes run their read code.
        ois.setObjectInputFilter(info -> info.serialClass() == null
            || Throwable.class.isAssignableFrom(info.serialClass())
            || info.serialClass().getModule() == Object.class.getModule()
                ? ObjectInputFilter.Status.UNDECIDED : ObjectInputFilter.Status.REJECTED);
        ex = (Throwable) ois.readObject();
      }
      catch (RuntimeException e)
      {
        throw e;
      }
      catch (Exception e)
      {
        // ignored
      }
      finally
      {
        if (ois != null)
        {
          try
          {
            ois.close();
          }
          catch (IOException e)
          {
          }
        }
      }
    }

    return ex;
  }

  /**
   * Save the standard attributes from the given status to the given attributes
   * map.
   * 
   * @param attributes
   *          Map to save status attributes to.
   * @param status
   *          Status to save attributes from.
   */
  public static void saveStandardAttributes(Map<String, Object> attributes,
      IStatus status)
  {
    attributes.put(ATTR_STATUS_SEVERITY, status.getSeverity());
    attributes.put(ATTR_COMPONENT_ID, status.getPlugin());
    attributes.put(ATTR_CODE, status.getCode());
    attributes.put(ATTR_MESSAGE, status.getMessage());
    attributes.put(ATTR_LINE_NUMBER, 1);

    if (status.getException() != null)
    {
      ObjectOutputStream oos = null;
      try
      {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        oos = new ObjectOutputStream(baos);
        oos.writeObject(status.getException());
        oos.flush();

        // convert the binary array to a simple string, one char per byte
        byte[] bytes = baos.toByteArray();
        char[] chars = new char[bytes.length];
        for (int i = 0; i < chars.length; i++)
        {
          chars[i] = (char) bytes[i];
        }
        attributes.put(ATTR_EXCEPTION, new String(chars));
      }
      catch (IOException e)
      {
        // ignored
      }
      finally
      {
        if (oos != null)
        {
          try
          {
            oos.close();
          }
          catch (IOException e)
          {
          }
        }
      }
    }
  }

  //
  //
  // Protected Methods
  //
  //
  /**
   * Restore the status from the given attributes. Inheriting classes may
   * override this method for the custom information read from inheriting
   * status.
   * 
   * @param attributes
   *          The attributes to read status from, should contain the custom
   *          attributes added via
   *          {@link #saveCustomAttributes(java.util.Map) saveCustomAttributes()}
   *          .
   */
  protected void restoreCustomAttributes(Map<String, Object> attributes)
  {
    this.attributes.putAll(attributes);
  }

  //
  //
  // Public Methods
  //
  //
  /**
   * Save the attributes of this status to the given attributes map. Inheriting
   * classes may override {@link #saveCustomAttributes(java.util.Map)} to save
   * custom information.
   * 
   * @param attributes
   *          The attributes to save status to.
   */
  public void save(Map<String, Object> attributes)
  {
    attributes.put(ATTR_CLASS, getClass().getName());
    attributes.put(ATTR_PERSISTABLE, true);

    saveStandardAttributes(attributes, this);
    saveCustomAttributes(attributes);
  }

  //
  //
  // Protected Methods
  //
  //
  /**
   * Save the custom attributes from this status to the given attributes map.
   * This implementation stores the custom attributes held by this status.
   * Inheriting classes having additional status information should
   * override this method to save their data too.
   * 
   * @param attributes
   *          Map to save status attributes to.
   */
  protected void saveCustomAttributes(Map<String, Object> attributes)
  {
    attributes.putAll(this.attributes);
  }
}
