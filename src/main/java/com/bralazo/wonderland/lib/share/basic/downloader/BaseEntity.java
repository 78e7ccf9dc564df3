/*
 * Adds a deep copy to serializable entities by writing the object through Java serialization and
 * reading it back, so nested objects are duplicated too; T is the subclass itself, as in
 * DownloadItem extends BaseEntity<DownloadItem>.
 */
package com.bralazo.wonderland.lib.share.basic.downloader;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class BaseEntity<T> implements Serializable {
	private static final long serialVersionUID = 1;

	@SuppressWarnings("unchecked")
	public T copy() {
		T t = null;
		ByteArrayOutputStream byteOutput = null;
		ObjectOutputStream objectOutput = null;
		try {
			byteOutput = new ByteArrayOutputStream();
			objectOutput = new ObjectOutputStream(byteOutput);
			objectOutput.writeObject(this);

			ByteArrayInputStream byteInput = new ByteArrayInputStream(
					byteOutput.toByteArray());

			ObjectInputStream objectInput = new ObjectInputStream(byteInput);
			// Yields null if either step throws, for example when a field holds a non-serializable
			// object; the caller sees no exception.
			t = (T) objectInput.readObject();

		} catch (IOException e) {
			e.printStackTrace();
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		} finally {
			if (byteOutput != null)
				try {
					byteOutput.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			if (objectOutput != null)
				try {
					objectOutput.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
		}
		return t;
	}
}
