/*
 * Tests HelpViewer on pages written to a temporary folder: showing files, scrolling to anchors,
 * following links that work and links that fail, showing given HTML, and reading pages from a jar.
 * Each test opens a real viewer window and waits with Windows.await for the pane's text, because
 * pages load in the background. Every window is disposed after each test.
 */
package com.ibm.ui.framework.swing;

import static org.junit.Assert.assertEquals;

import com.ibm.ui.framework.Windows;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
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

	static JEditorPane pane()
	{
		// The viewer's pane is the first editor pane in any showing window, so these tests expect
		// only one viewer to be open at a time.
		return Windows.findShown(JEditorPane.class, null);
	}

	private File page(String name, String body) throws Exception
	{
		File file = new File(m_folder.getRoot(), name);
		// Each page is a minimal HTML body around the given text.
		Files.write(file.toPath(), ("<html><body>" + body + "</body></html>").getBytes());
		return file;
	}

	@Test
	public void showsPagesFollowsLinksAndScrollsToAnchors() throws Exception
	{
		page("other.html", "<h1>Other page</h1>");
		// The 3000 pixel margin pushes the anchor far down the page, so scrolling to it shows up
		// as a large vertical offset.
		File first = page("first.html", "<a href=\"other.html\">other</a><p style=\"margin-top:3000px\">"
			+ "<a name=\"end\">End</a></p>");
		HelpViewer viewer = new HelpViewer(first.getPath());
		// The pane's HTML text contains the link's href, which shows that the page has loaded.
		Windows.await(() -> Windows.helpShows("other.html"));

		viewer.showPage(first.getPath(), "end");
		// Scrolling to "end" must move the visible area more than 1000 pixels down.
		Windows.await(() -> pane().getVisibleRect().y > 1000);

		JEditorPane pane = pane();
		HyperlinkEvent click = new HyperlinkEvent(pane, HyperlinkEvent.EventType.ACTIVATED,
			new File(m_folder.getRoot(), "other.html").toURI().toURL(), "other.html");
		// The hyperlink event is fired on the event thread, as a real click on the link would be.
		SwingUtilities.invokeAndWait(() -> pane.fireHyperlinkUpdate(click));
		Windows.await(() -> Windows.helpShows("Other page"));
	}

	@Test
	public void showsGivenTextAndPagesInAJar() throws Exception
	{
		HelpViewer viewer = new HelpViewer();
		viewer.showHTML("<html><body><p>Given text</p></body></html>", null);
		Windows.await(() -> Windows.helpShows("Given text"));

		File jar = m_folder.newFile("help.jar");
		JarOutputStream out = new JarOutputStream(new FileOutputStream(jar));
		// The jar holds one entry, in/jar.html; once the jar name is set, showPage takes that
		// entry path instead of a file path.
		out.putNextEntry(new ZipEntry("in/jar.html"));
		out.write("<html><body>Inside the jar</body></html>".getBytes());
		out.close();
		viewer.setJarFileName(jar.getPath());
		assertEquals(jar.getPath(), viewer.getJarFileName());
		viewer.showPage("in/jar.html");
		Windows.await(() -> Windows.helpShows("Inside the jar"));
	}

	@Test
	public void reportsAMissingPageInTheWindow() throws Exception
	{
		HelpViewer viewer = new HelpViewer();
		viewer.showPage(new File(m_folder.getRoot(), "missing.html").getPath());
		// A missing file is reported inside the window, by file name, instead of being thrown.
		Windows.await(() -> Windows.helpShows("missing.html"));
	}

	@Test
	public void aBrokenLinkSaysSoAndThePageComesBackAfterIt() throws Exception
	{
		File first = page("first.html", "<p>First page</p><a href=\"gone.html\">gone</a>");
		HelpViewer viewer = new HelpViewer(first.getPath());
		Windows.await(() -> Windows.helpShows("First page"));

		JEditorPane pane = pane();
		HyperlinkEvent click = new HyperlinkEvent(pane, HyperlinkEvent.EventType.ACTIVATED,
			new File(m_folder.getRoot(), "gone.html").toURI().toURL(), "gone.html");
		SwingUtilities.invokeAndWait(() -> pane.fireHyperlinkUpdate(click));
		// A broken link shows a not-found page that names its target; showing the first page
		// afterwards must still work.
		Windows.await(() -> Windows.helpShows("Page not found") && Windows.helpShows("gone.html"));

		viewer.showPage(first.getPath());
		Windows.await(() -> Windows.helpShows("First page"));
	}
}
