/*
 * Tests the standalone Swing helpers: FileClassLoader, FileChooserDialog, TextDocument,
 * JGroupingTableHeader and the list and table item renderers. Classes for the loader are compiled
 * at run time with the system Java compiler into a JUnit temporary folder, which needs a JDK
 * rather than a bare runtime. Dialog tests register a callback with Windows.whenFound before
 * calling the blocking showOpenDialog, and that callback approves, cancels or closes the chooser
 * so the call can return. Windows are closed after each test.
 */
package com.ibm.ui.framework.swing;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ibm.ui.framework.FrameworkLogger;
import com.ibm.ui.framework.Windows;

import java.awt.Color;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.jar.JarOutputStream;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.zip.ZipEntry;

import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.tools.ToolProvider;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SwingPartsTest
{
	/**
	 * The folder and everything written into it are deleted after each test.
	 */
	@Rule
	public TemporaryFolder m_folder = new TemporaryFolder();

	@After
	public void close()
	{
		Windows.closeAll();
	}

	@Test
	public void fileClassLoaderLoadsFromItsPath() throws Exception
	{
		File dir = m_folder.newFolder();
		File source = new File(dir, "Loaded.java");
		Files.write(source.toPath(), "public class Loaded {}".getBytes());
		// With no -d option the class file lands next to its source, in the folder the loader is
		// given; a return of 0 means the compile succeeded.
		assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, source.getPath()));
		Files.write(new File(dir, "data.txt").toPath(), "x".getBytes());

		FileClassLoader loader = new FileClassLoader(dir.getPath());
		// Loads without resolving the class; a class in the default package is found directly
		// under the path.
		assertEquals("Loaded", loader.loadClass("Loaded", false).getName());
		assertNotNull(loader.getResource("data.txt"));
		assertNotNull(loader.getResourceAsStream("data.txt"));
		// With a single path, the classpath string is exactly that path.
		assertEquals(dir.getPath(), loader.getClasspath());

		// The first removal returns true and makes the resources unreachable; removing the same
		// path again returns false.
		assertTrue(loader.removePath(dir.getPath()));
		assertNull(loader.getResource("data.txt"));
		assertEquals(false, loader.removePath(dir.getPath()));
	}

	@Test
	public void fileClassLoaderKeepsItsClassesWhenThePathChanges() throws Exception
	{
		File dir = m_folder.newFolder("classes");
		File greeter = new File(dir, "Greeter.java");
		// Greeter is compiled into classes/acme, and Plugin is compiled against it into a separate
		// folder.
		Files.write(greeter.toPath(), "package acme; public class Greeter { public String hi() { return \"hi\"; } }".getBytes());
		File plugin = new File(m_folder.getRoot(), "Plugin.java");
		Files.write(plugin.toPath(), "package acme; public class Plugin { public static String use(Greeter g) { return g.hi(); } }".getBytes());
		File plugins = m_folder.newFolder("plugins");
		assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, "-d", dir.getPath(), greeter.getPath()));
		assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, "-cp", dir.getPath(), "-d", plugins.getPath(), plugin.getPath()));
		File jar = new File(m_folder.getRoot(), "plugin.jar");
		JarOutputStream out = new JarOutputStream(new FileOutputStream(jar));
		out.putNextEntry(new ZipEntry("acme/Plugin.class"));
		out.write(Files.readAllBytes(new File(plugins, "acme/Plugin.class").toPath()));
		// The jar holds only Plugin.class, so Plugin can reach Greeter only through the loader's
		// first path.
		out.close();

		FileClassLoader loader = new FileClassLoader(dir.getPath());
		Class<?> greeterClass = loader.loadClass("acme.Greeter");
		Object made = greeterClass.newInstance();
		// Adding a path after Greeter is loaded is the case under test.
		loader.addPath(jar.getPath());
		// The same Class object comes back, so Greeter is not loaded again.
		assertSame(greeterClass, loader.loadClass("acme.Greeter"));
		// Plugin.use(Greeter) accepts the instance made before addPath; with a second copy of
		// Greeter, getMethod would find no such method.
		assertEquals("hi", loader.loadClass("acme.Plugin").getMethod("use", greeterClass).invoke(null, made));
	}

	@Test
	public void fileChooserReturnsTheChosenFileOrCancel() throws Exception
	{
		final File file = m_folder.newFile("chosen.txt");
		FileChooserDialog dialog = new FileChooserDialog(m_folder.getRoot());
		Windows.whenFound(() -> Windows.findShown(JFileChooser.class, null), c -> {
			c.setSelectedFile(file);
			c.approveSelection();
		});
		// Approving with a file set gives COMMIT_OPTION, and getSelectedFile returns that file.
		assertEquals(FileChooserDialog.COMMIT_OPTION, dialog.showOpenDialog(null));
		assertEquals(file, dialog.getSelectedFile());

		Windows.whenFound(() -> Windows.findShown(JFileChooser.class, null), c -> c.cancelSelection());
		// Cancelling on the reused dialog gives CANCEL_OPTION.
		assertEquals(FileChooserDialog.CANCEL_OPTION, dialog.showOpenDialog(null));
	}

	@Test
	public void fileChooserClosedAfterAnApproveCancelsAndFiltersMatchByContent() throws Exception
	{
		FileChooserDialog dialog = new FileChooserDialog(m_folder.getRoot());
		Windows.whenFound(() -> Windows.findShown(JFileChooser.class, null), c -> c.approveSelection());
		// Approving with no file set still counts as a commit.
		assertEquals(FileChooserDialog.COMMIT_OPTION, dialog.showOpenDialog(null));
		Windows.whenFound(() -> Windows.findShown(JFileChooser.class, null), c -> {
			Window w = SwingUtilities.getWindowAncestor(c);
			w.dispatchEvent(new WindowEvent(w, WindowEvent.WINDOW_CLOSING));
		});
		// Closing the window after the earlier approve gives CANCEL_OPTION, so the last result
		// does not carry over to the next showing.
		assertEquals(FileChooserDialog.CANCEL_OPTION, dialog.showOpenDialog(null));

		dialog.addFilter(new String[] {".log"}, "Logs");
		dialog.addFilter(new String[] {".txt"}, "Texts");
		dialog.setFilter(new String[] {".log"});
		// setFilter is handed a new array, not the one registered, and the Logs filter is still
		// chosen, so arrays match by content.
		assertArrayEquals(new String[] {".log"}, dialog.getFilter());
	}

	@Test
	public void textDocumentLimitsItsLength()
	{
		JTextField field = new JTextField();
		field.setDocument(new TextDocument(5));
		field.setText("abcdefg");
		// A limit of 5 cuts "abcdefg" to "abcde".
		assertEquals("abcde", field.getText());

		JComboBox combo = new JComboBox(new String[] {"Abcdefgh"});
		combo.setEditable(true);
		JTextField editor = (JTextField) combo.getEditor().getEditorComponent();
		editor.setDocument(new TextDocument(3, combo));
		editor.setText("abcdef");
		// With the combo attached, the limit of 3 is not applied to "abcdef", which the combo item
		// "Abcdefgh" begins with when case is ignored.
		assertEquals("abcdef", editor.getText());
		editor.setText("xyzzy");
		// "xyzzy" is cut to the limit of 3, giving "xyz".
		assertEquals("xyz", editor.getText());
	}

	@Test
	public void groupingHeaderShowsGroupsOverTheirColumns()
	{
		JTable table = new JTable(2, 4);
		JGroupingTableHeader header = new JGroupingTableHeader(table.getColumnModel());
		table.setTableHeader(header);
		int plain = header.getPreferredSize().height;
		header.setGroup("First", 2);
		header.setGroup("Second", 2);
		// Two groups spanning 2 + 2 of the 4 columns add a group row as tall as the plain header,
		// doubling the height.
		assertEquals(2 * plain, header.getPreferredSize().height);
		try
		{
			// Only 4 columns exist and 4 are already grouped, so a further group is refused with
			// IllegalArgumentException.
			header.setGroup("Third", 1);
			fail();
		}
		catch (IllegalArgumentException e)
		{
		}

		header.setSize(400, 2 * plain);
		BufferedImage image = new BufferedImage(400, 2 * plain, BufferedImage.TYPE_INT_RGB);
		// The header is painted into an image the size of the two rows; the group row is the top
		// `plain` pixels.
		header.paint(image.getGraphics());
		// Text is drawn in the group row over each half of the columns.
		assertTrue(hasText(image, 0, 200, plain));
		assertTrue(hasText(image, 200, 400, plain));
	}

	/**
	 * Looks for text by scanning for any pixel with a red component below 80. It skips 5 pixels at
	 * each side and 3 at top and bottom to stay clear of borders, so for 0 to 200 it checks x from
	 * 5 to 194.
	 */
	private static boolean hasText(BufferedImage image, int from, int to, int height)
	{
		for (int x = from + 5; x < to - 5; x++)
			for (int y = 3; y < height - 3; y++)
				if (new Color(image.getRGB(x, y)).getRed() < 80)
					return true;
		return false;
	}

	@Test
	public void itemRenderersShowImagesAndLogAMissingOneOnce()
	{
		final List<LogRecord> records = new ArrayList<LogRecord>();
		Handler handler = new Handler()
		{
			public void publish(LogRecord r)
			{
				records.add(r);
			}

			public void flush()
			{
			}

			public void close()
			{
			}
		};
		// A handler on the framework's logger collects every record; the finally block removes it
		// so it does not leak into other tests.
		FrameworkLogger.getLogger().addHandler(handler);
		try
		{
			// The first image name must resolve to an icon; the second names no image.
			ItemDescriptor withImage = new ItemDescriptor("a", "With", "Error.gif");
			ItemDescriptor missing = new ItemDescriptor("b", "Missing", "NoSuchImage.gif");
			JList list = new JList(new Object[] {withImage, missing});
			ListItemCellRenderer listRenderer = new ListItemCellRenderer();
			assertNotNull(((JLabel) listRenderer.getListCellRendererComponent(list, withImage, 0, false, false)).getIcon());
			JLabel label = (JLabel) listRenderer.getListCellRendererComponent(list, missing, 1, false, false);
			// A missing image gives no icon, yet the title is still shown.
			assertNull(label.getIcon());
			assertEquals("Missing", label.getText());
			listRenderer.getListCellRendererComponent(list, missing, 1, false, false);
			// Drawing the missing image again adds no second record.
			assertEquals(1, records.size());

			JTable table = new JTable(1, 1);
			TableItemCellRenderer tableRenderer = new TableItemCellRenderer();
			assertNotNull(((JLabel) tableRenderer.getTableCellRendererComponent(table, withImage, false, false, 0, 0)).getIcon());
			label = (JLabel) tableRenderer.getTableCellRendererComponent(table, missing, false, false, 0, 0);
			assertNull(label.getIcon());
			assertEquals("Missing", label.getText());
			tableRenderer.getTableCellRendererComponent(table, missing, false, false, 0, 0);
			// The table renderer adds one record of its own for the missing image, and its repeat
			// adds none, for 2 records in all.
			assertEquals(2, records.size());
		}
		finally
		{
			FrameworkLogger.getLogger().removeHandler(handler);
		}
	}
}
