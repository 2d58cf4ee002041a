package com.ibm.ui.framework.swing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.ui.framework.Windows;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.concurrent.Callable;
import java.util.jar.JarOutputStream;
import java.util.zip.ZipEntry;

import javax.swing.JEditorPane;
import javax.swing.SwingUtilities;
import javax.swing.event.HyperlinkEvent;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class HelpViewerTest
{
	@Rule
	public TemporaryFolder m_folder = new TemporaryFolder();

	@After
	public void close()
	{
		Windows.closeAll();
	}

	/** Waits until the condition holds, for at most five seconds. */
	static void await(Callable<Boolean> condition) throws Exception
	{
		for (int i = 0; i < 100 && !condition.call(); i++)
		{
			Thread.sleep(50);
			SwingUtilities.invokeAndWait(() -> { });
		}
		assertTrue(condition.call());
	}

	static JEditorPane pane()
	{
		return Windows.findShown(JEditorPane.class, null);
	}

	static boolean shows(String text)
	{
		JEditorPane pane = pane();
		return pane != null && pane.getText().contains(text);
	}

	private File page(String name, String body) throws Exception
	{
		File file = new File(m_folder.getRoot(), name);
		Files.write(file.toPath(), ("<html><body>" + body + "</body></html>").getBytes());
		return file;
	}

	@Test
	public void showsPagesFollowsLinksAndScrollsToAnchors() throws Exception
	{
		page("other.html", "<h1>Other page</h1>");
		File first = page("first.html", "<a href=\"other.html\">other</a><p style=\"margin-top:3000px\">"
			+ "<a name=\"end\">End</a></p>");
		HelpViewer viewer = new HelpViewer(first.getPath());
		await(() -> shows("other.html"));

		viewer.showPage(first.getPath(), "end");
		await(() -> pane().getVisibleRect().y > 1000);

		JEditorPane pane = pane();
		HyperlinkEvent click = new HyperlinkEvent(pane, HyperlinkEvent.EventType.ACTIVATED,
			new File(m_folder.getRoot(), "other.html").toURI().toURL(), "other.html");
		SwingUtilities.invokeAndWait(() -> pane.fireHyperlinkUpdate(click));
		await(() -> shows("Other page"));
	}

	@Test
	public void showsGivenTextAndPagesInAJar() throws Exception
	{
		HelpViewer viewer = new HelpViewer();
		viewer.showHTML("<html><body><p>Given text</p></body></html>", null);
		await(() -> shows("Given text"));

		File jar = m_folder.newFile("help.jar");
		JarOutputStream out = new JarOutputStream(new FileOutputStream(jar));
		out.putNextEntry(new ZipEntry("in/jar.html"));
		out.write("<html><body>Inside the jar</body></html>".getBytes());
		out.close();
		viewer.setJarFileName(jar.getPath());
		assertEquals(jar.getPath(), viewer.getJarFileName());
		viewer.showPage("in/jar.html");
		await(() -> shows("Inside the jar"));
	}

	@Test
	public void reportsAMissingPageInTheWindow() throws Exception
	{
		HelpViewer viewer = new HelpViewer();
		viewer.showPage(new File(m_folder.getRoot(), "missing.html").getPath());
		await(() -> shows("missing.html"));
	}
}
