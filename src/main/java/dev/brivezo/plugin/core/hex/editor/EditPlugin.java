package dev.brivezo.plugin.core.hex.editor;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Hex Editor Plugin; views and edits a file's bytes.
 */
public class EditPlugin {

	private Path file;
	private byte[] data;

	/**
	 * True, so bytes may be set and saved.
	 */
	public boolean isEditable() {
		return true;
	}

	/**
	 * Reads the file's bytes.
	 */
	public void open(Path path) throws IOException {
		data = Files.readAllBytes(path);
		file = path;
	}

	/**
	 * The bytes in hex, sixteen to a row, each led by its offset.
	 */
	public String view() {
		StringBuilder out = new StringBuilder(Messages.tr("title", file.getFileName(), data.length));
		for (int i = 0; i < data.length; i++) {
			if (i % 16 == 0) out.append(String.format("%n%08x", i));
			out.append(String.format(" %02x", data[i]));
		}
		return out.toString();
	}

	/**
	 * Sets the byte at the offset.
	 */
	public void set(int offset, int value) {
		check();
		data[offset] = (byte) value;
	}

	/**
	 * Writes the bytes back to the file.
	 */
	public void save() throws IOException {
		check();
		Files.write(file, data);
	}

	private void check() {
		if (!isEditable()) throw new IllegalStateException(Messages.tr("readOnly"));
	}

}
