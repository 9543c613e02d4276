/*
 * Turns an Eclipse IStatus into entries of a string-keyed attribute map and rebuilds a status from
 * such a map. save writes the concrete class name, a persistable flag, the standard status fields
 * and the subclass's own attributes. loadPersistableStatus reads the standard fields, builds the
 * named class through its five-argument constructor, and returns the leftover entries to it
 * through restoreCustomAttributes. A thrown exception is stored as Java-serialized bytes, one byte
 * per char of a String, and read back through a filtered ObjectInputStream.
 */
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

public class PersistableStatus extends Status {

	private static final String ATTR_EXCEPTION = "exception";
	private static final String ATTR_CLASS = "class";
	private static final String ATTR_PERSISTABLE = "persistable";
	private static final String ATTR_MESSAGE = "message";
	private static final String ATTR_CODE = "code";
	private static final String ATTR_COMPONENT_ID = "componentId";
	private static final String ATTR_STATUS_SEVERITY = "statusSeverity";
	private static final String ATTR_LINE_NUMBER = "lineNumber";

	/**
	 * Subclass-specific entries. saveCustomAttributes copies them out, and restoreCustomAttributes
	 * refills them from what remains once createCustomAttributesMap strips the standard keys.
	 */
	protected final Map<String, Object> attributes = new HashMap<>();

	public PersistableStatus(int severity, String pluginId, int code, String message, Throwable exception) {
		super(severity, pluginId, code, message, exception);
	}

	public Map<String, Object> getAttributes() {
		// This is a read-only view, not a copy, so later changes to the internal map still show
		// through.
		return Collections.unmodifiableMap(this.attributes);
	}

	// Persistable status needs to be full (not multi) status
	// for saving/restoring exception into attr map to work
	// (we can save only one exception with one set of attributes).
	@Override
	public final boolean isMultiStatus() {
		return false;
	}

	public static boolean isPersistableAttributes(Map<String, Object> attributes) {
		// An absent flag counts as not persistable, while a value that is not a Boolean fails the
		// cast with ClassCastException.
		Boolean persistable = (Boolean) attributes.get(ATTR_PERSISTABLE);
		return persistable != null && persistable;
	}

	/**
	 * Ignores the class name and custom entries and always returns a plain Status, so it fits maps
	 * written by saveStandardAttributes alone. Severity, component id, code and message are
	 * checked in that order, and the first one missing raises PersistableStatusException.
	 */
	public static Status loadSimpleStatus(Map<String, Object> attributes) throws PersistableStatusException {
		// standard attributes
		Integer severity = getSeverity(attributes);
		String componentId = getComponentId(attributes);
		Integer code = getCode(attributes);
		String message = getMessage(attributes);
		Throwable ex = getException(attributes);

		return new Status(severity, componentId, code, message, ex);
	}

	public static PersistableStatus loadPersistableStatus(Map<String, Object> attributes, ClassLoader classLoader)
			throws PersistableStatusException {
		// standard attributes
		Integer severity = getSeverity(attributes);
		String componentId = getComponentId(attributes);
		Integer code = getCode(attributes);
		String message = getMessage(attributes);
		Throwable ex = getException(attributes);

		// extended attributes
		// whatever we pick from attrs map, it always needs to be a subclass
		// of PersistableStatus and it means that it needs to have a constructor
		// with the same parameters as Status constructor (sub class will
		// set its
		// own extra attributes)
		String className = getClass(attributes);

		try {
			Class<?> clazz = classLoader.loadClass(className);
			// getDeclaredConstructor sees only constructors declared by the named class itself, so
			// every subclass must declare its own (int, String, int, String, Throwable)
			// constructor; setAccessible lets it be non-public.
			Constructor<?> constructor = clazz.getDeclaredConstructor(int.class, String.class, int.class, String.class,
					Throwable.class);
			constructor.setAccessible(true);
			// A loaded class that is not a PersistableStatus fails this cast with
			// ClassCastException, which the first catch lets through unwrapped.
			PersistableStatus status =
					(PersistableStatus) constructor.newInstance(severity, componentId, code, message, ex);

			Map<String, Object> customAttr = createCustomAttributesMap(attributes);
			// Custom entries are restored only after construction, so a subclass constructor still
			// sees an empty attribute map.
			status.restoreCustomAttributes(customAttr);

			return status;
		} catch (RuntimeException e) {
			throw e;
		} catch (Exception e) {
			// Checked reflective failures, such as ClassNotFoundException, NoSuchMethodException
			// or an InvocationTargetException from the constructor, are wrapped as an ERROR status
			// carrying their message.
			throw new PersistableStatusException(new Status(IStatus.ERROR,
					"com.zenraren.core.modeling.common.modeling-core-common-utils", 0, e.getLocalizedMessage(), e));
		}
	}

	/**
	 * Copies all attributes and then removes the standard ones, so that every custom attribute is kept.
	 */
	private static Map<String, Object> createCustomAttributesMap(Map<String, Object> attributes) {
		Map<String, Object> customAttr = new HashMap<>();
		customAttr.putAll(attributes);
		customAttr.remove(ATTR_CLASS);
		customAttr.remove(ATTR_CODE);
		customAttr.remove(ATTR_COMPONENT_ID);
		customAttr.remove(ATTR_EXCEPTION);
		customAttr.remove(ATTR_MESSAGE);
		customAttr.remove(ATTR_PERSISTABLE);
		customAttr.remove(ATTR_STATUS_SEVERITY);
		// lineNumber is written by saveStandardAttributes but not read back here, so it is dropped
		// along with the standard keys.
		customAttr.remove(ATTR_LINE_NUMBER);

		return customAttr;
	}

	private static String getClass(Map<String, Object> attributes) throws PersistableStatusException {
		// A present value of the wrong type throws ClassCastException rather than
		// PersistableStatusException, and the other getters behave the same way.
		String value = (String) attributes.get(ATTR_CLASS);
		if (value == null) {
			throw new PersistableStatusException(new Status(IStatus.ERROR,
					"com.zenraren.core.modeling.common.modeling-core-common-utils", 0,
					"Attribute '" + ATTR_CLASS + "' is missing.", null));
		}
		return value;
	}

	private static String getMessage(Map<String, Object> attributes) throws PersistableStatusException {
		String value = (String) attributes.get(ATTR_MESSAGE);
		if (value == null) {
			throw new PersistableStatusException(new Status(IStatus.ERROR,
					"com.zenraren.core.modeling.common.modeling-core-common-utils", 0,
					"Attribute '" + ATTR_MESSAGE + "' is missing.", null));
		}
		return value;
	}

	private static Integer getCode(Map<String, Object> attributes) throws PersistableStatusException {
		Integer value = (Integer) attributes.get(ATTR_CODE);
		if (value == null) {
			throw new PersistableStatusException(new Status(IStatus.ERROR,
					"com.zenraren.core.modeling.common.modeling-core-common-utils", 0,
					"Attribute '" + ATTR_CODE + "' is missing.", null));
		}
		return value;
	}

	private static String getComponentId(Map<String, Object> attributes) throws PersistableStatusException {
		String value = (String) attributes.get(ATTR_COMPONENT_ID);
		if (value == null) {
			throw new PersistableStatusException(new Status(IStatus.ERROR,
					"com.zenraren.core.modeling.common.modeling-core-common-utils", 0,
					"Attribute '" + ATTR_COMPONENT_ID + "' is missing.", null));
		}
		return value;
	}

	private static Integer getSeverity(Map<String, Object> attributes) throws PersistableStatusException {
		Integer value = (Integer) attributes.get(ATTR_STATUS_SEVERITY);
		if (value == null) {
			throw new PersistableStatusException(new Status(IStatus.ERROR,
					"com.zenraren.core.modeling.common.modeling-core-common-utils", 0,
					"Attribute '" + ATTR_STATUS_SEVERITY + "' is missing.", null));
		}
		return value;
	}

	private static Throwable getException(Map<String, Object> attributes) {
		Throwable ex = null;
		String serializedEx = (String) attributes.get(ATTR_EXCEPTION);
		if (serializedEx != null) {
			// Reverses the encoding in saveStandardAttributes by keeping each char's low eight
			// bits. For example, byte -1 was saved as char U+FFFF and casts back to -1.
			byte[] bytes = new byte[serializedEx.length()];
			for (int i = 0; i < bytes.length; i++) {
				bytes[i] = (byte) serializedEx.charAt(i);
			}

			ObjectInputStream ois = null;
			try {
				ois = new ObjectInputStream(new ByteArrayInputStream(bytes));
				// Only exceptions and the JDK classes they are made of are read; any other class is
				// rejected, so the stored text cannot make other classes run their read code.
				ois.setObjectInputFilter(info -> info.serialClass() == null
						|| Throwable.class.isAssignableFrom(info.serialClass())
						|| info.serialClass().getModule() == Object.class.getModule()
								? ObjectInputFilter.Status.UNDECIDED : ObjectInputFilter.Status.REJECTED);
				// A class refused by the filter surfaces as InvalidClassException and, like other
				// checked failures, is swallowed below, leaving ex null. A stored object that is
				// not a Throwable fails this cast with ClassCastException instead.
				ex = (Throwable) ois.readObject();
			} catch (RuntimeException e) {
				throw e;
			} catch (Exception ignore) {
			} finally {
				if (ois != null) {
					try {
						ois.close();
					} catch (IOException ignore) {
					}
				}
			}
		}
		return ex;
	}

	/**
	 * It writes no class or persistable flag, so maps filled only by this method suit
	 * loadSimpleStatus.
	 */
	public static void saveStandardAttributes(Map<String, Object> attributes, IStatus status) {
		// standard attributes
		attributes.put(ATTR_STATUS_SEVERITY, status.getSeverity());
		attributes.put(ATTR_COMPONENT_ID, status.getPlugin());
		attributes.put(ATTR_CODE, status.getCode());
		attributes.put(ATTR_MESSAGE, status.getMessage());
		attributes.put(ATTR_LINE_NUMBER, 1);

		// An exception that is not serializable makes writeObject throw NotSerializableException,
		// which is caught below, so the status is saved without its exception.
		if (status.getException() != null) {
			ObjectOutputStream oos = null;
			try {
				ByteArrayOutputStream baos = new ByteArrayOutputStream();
				oos = new ObjectOutputStream(baos);
				oos.writeObject(status.getException());
				oos.flush();

				byte[] bytes = baos.toByteArray();
				char[] chars = new char[bytes.length];
				for (int i = 0; i < chars.length; i++) {
					// Each byte, possibly negative, is sign-extended into exactly one char, so the
					// String length equals the byte count that getException rebuilds.
					chars[i] = (char) bytes[i];
				}
				attributes.put(ATTR_EXCEPTION, new String(chars));
			} catch (IOException e) {
				// nothing to do
			} finally {
				if (oos != null) {
					try {
						oos.close();
					} catch (IOException e) {
						// nothing to do
					}
				}
			}
		}
	}

	/**
	 * The map passed in is a fresh copy holding only non-standard keys, and subclasses can
	 * override this method to pick out their own entries.
	 */
	protected void restoreCustomAttributes(Map<String, Object> attributes) {
		this.attributes.putAll(attributes);
	}

	public void save(Map<String, Object> attributes) {
		// The runtime class is recorded, which is the class loadPersistableStatus later
		// instantiates.
		attributes.put(ATTR_CLASS, this.getClass().getName());
		attributes.put(ATTR_PERSISTABLE, true);

		// standard attributes
		saveStandardAttributes(attributes, this);
		// Custom entries go in last, so a custom key equal to a standard name would replace that
		// value and then be stripped on load.
		saveCustomAttributes(attributes);
	}

	protected void saveCustomAttributes(Map<String, Object> attributes) {
		// By default the whole attributes map is copied as is, and subclasses can override this
		// method to write their entries differently.
		attributes.putAll(this.attributes);
	}

}
