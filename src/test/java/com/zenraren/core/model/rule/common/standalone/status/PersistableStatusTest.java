/*
 * Round-trips a status with an exception through the attribute map. It then puts a serialized
 * object of another class under the exception key and checks that loading drops it without
 * deserializing it.
 */
package com.zenraren.core.model.rule.common.standalone.status;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.junit.jupiter.api.Test;

class PersistableStatusTest {

	/** Not an exception: its read code must never run when a status is loaded. */
	static class Stored implements Serializable {
		private static final long serialVersionUID = 1L;
		/**
		 * Set only by readObject, so it stays false unless deserialization of a Stored instance
		 * actually runs.
		 */
		static boolean read;

		private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
			in.defaultReadObject();
			read = true;
		}
	}

	@Test
	void theStoredExceptionIsLoadedBackAndNoOtherClassIsRead() throws Exception {
		Map<String, Object> attributes = new HashMap<>();
		PersistableStatus.saveStandardAttributes(attributes,
				new Status(IStatus.ERROR, "plugin", 3, "failed", new IllegalStateException("broken")));

		// The exception comes back with both its message and its concrete class.
		Status loaded = PersistableStatus.loadSimpleStatus(attributes);
		assertEquals("broken", loaded.getException().getMessage());
		assertEquals(IllegalStateException.class, loaded.getException().getClass());

		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
			out.writeObject(new Stored());
		}
		StringBuilder text = new StringBuilder();
		// Each byte is cast to one char, so the serialized Stored object can be carried as text
		// under the exception key.
		for (byte b : bytes.toByteArray()) {
			text.append((char) b);
		}
		attributes.put("exception", text.toString());

		// Loading must yield no exception, and the flag shows that Stored.readObject never ran.
		assertNull(PersistableStatus.loadSimpleStatus(attributes).getException());
		assertFalse(Stored.read);
	}
}
