/*
 * Tests open temporary files of zero bytes, then check that an edit is saved and shown in the hex
 * view, that the read-only plug-in refuses edits, and that message texts follow the chosen locale.
 */
package dev.brivezo.plugin.core.hex.editor;

import static org.junit.Assert.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Locale;
import org.junit.Test;

public class PluginTest {

	private Path file(int size) throws Exception {
		Path path = Files.createTempFile("hex", ".bin");
		Files.write(path, new byte[size]);
		return path;
	}

	@Test
	public void editSavesAndShowsByte() throws Exception {
		Path path = file(20);
		EditPlugin plugin = new EditPlugin();
		plugin.open(path);
		plugin.set(17, 0xab);
		plugin.save();
		assertEquals((byte) 0xab, Files.readAllBytes(path)[17]);
		String view = plugin.view();
		assertTrue(view.contains("00000000" + " 00".repeat(16)));
		// Twenty bytes give a second row at offset 0x10 holding four bytes, and offset 17 is the
		// second of them.
		assertTrue(view.endsWith("00000010 00 ab 00 00"));
	}

	@Test
	public void viewRefusesEdits() throws Exception {
		Path path = file(3);
		EditPlugin plugin = new ViewPlugin();
		plugin.open(path);
		try {
			plugin.set(0, 1);
			fail();
		} catch (IllegalStateException e) {
			assertEquals("Read-only: edits are refused.", e.getMessage());
		}
		assertTrue(plugin.view().endsWith("00000000 00 00 00"));
		// No save was made, so the file still holds three zero bytes.
		assertArrayEquals(new byte[3], Files.readAllBytes(path));
	}

	@Test
	public void textsFollowLanguage() {
		Messages.use(Locale.GERMAN);
		// The German locale groups thousands with a dot, and the English one uses a comma.
		assertEquals("a: 2.000 bytes", Messages.tr("title", "a", 2000));
		Messages.use(Locale.ENGLISH);
		assertEquals("a: 2,000 bytes", Messages.tr("title", "a", 2000));
		assertEquals("none", Messages.tr("none"));
	}

}
