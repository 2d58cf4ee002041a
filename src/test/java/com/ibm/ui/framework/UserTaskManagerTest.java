/*
 * Tests UserTaskManager and the popups and help it opens. Each test builds a manager from the
 * small AUIML markup in PANEL, read through a string reader, and drives real Swing windows with
 * the Windows helper, which searches every showing window. A popup that blocks its caller is
 * answered by a background watcher started before the call. Every window is disposed after each
 * test, so the next test finds only its own windows.
 */
package com.ibm.ui.framework;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.StringReader;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Properties;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class UserTaskManagerTest
{
	/**
	 * Markup for a single data group named Panel: a caption, a string field with a preset value,
	 * and a COMPLETE action named Done. The tests look these up by name and caption.
	 */
	static final String PANEL = "<AUIML VERSION=\"AUIML:1.2\"><DATA-GROUP NAME=\"Panel\">"
		+ "<CAPTION><META-TEXT>The panel</META-TEXT></CAPTION>"
		+ "<STRING NAME=\"Name\"><CAPTION><META-TEXT>Name:</META-TEXT></CAPTION><VALUE>Ann</VALUE></STRING>"
		+ "<ACTION NAME=\"Done\" TYPE=\"COMPLETE\"><CAPTION><META-TEXT>Done</META-TEXT></CAPTION></ACTION>"
		+ "</DATA-GROUP></AUIML>";

	@Rule
	public TemporaryFolder m_folder = new TemporaryFolder();

	@After
	public void close()
	{
		// Disposing all windows stops a dialog left open by one test from matching the searches of
		// the next test.
		Windows.closeAll();
	}

	static UserTaskManager manager() throws TaskManagerException
	{
		// The group name "Panel" must match the DATA-GROUP name in the markup; the other arguments
		// are null or an empty Properties.
		return new UserTaskManager(new StringReader(PANEL), null, new Properties(), "Panel", null, null, null);
	}

	@Test
	public void panelShowsAndCommits() throws Exception
	{
		final UserTaskManager utm = manager();
		final List<TaskActionEvent> events = new ArrayList<TaskActionEvent>();
		// The listener records each commit event so the test can check what the Done click
		// delivered.
		utm.addCommitListener(e -> events.add(e));
		assertFalse(utm.isInvoked());
		utm.invoke();
		assertTrue(utm.isInvoked());
		// The first showing JDialog is taken as the panel's window; its title comes from the
		// group's caption.
		JDialog window = Windows.findShown(JDialog.class, null);
		assertEquals("The panel", window.getTitle());
		assertEquals("Ann", Windows.find(window, JTextField.class, null).getText());
		// The field's component name is the qualified element name: the group and the element
		// joined by a dot.
		assertEquals("Panel.Name", Windows.find(window, JTextField.class, null).getName());

		// The click runs on the event thread, and invokeAndWait returns only after it has run, so
		// the listener has fired before the assertions below.
		SwingUtilities.invokeAndWait(() -> Windows.find(window, JButton.class, "Done").doClick());
		assertEquals(1, events.size());
		assertEquals("Done", events.get(0).getElementName());
		assertEquals("COMPLETE", events.get(0).getActionCommand());
		assertEquals(utm, events.get(0).getSource());
		// The COMPLETE action ends the invocation, and the event's source is the manager itself.
		assertFalse(utm.isInvoked());

		UserTaskManager other = manager();
		other.invoke();
		assertTrue(other.isInvoked());
		// dispose also ends an invocation, without any action being taken.
		other.dispose();
		assertFalse(other.isInvoked());
	}

	@Test
	public void unreadableMarkupOrMissingGroupIsRefused()
	{
		try
		{
			// Truncated markup makes the constructor fail with a TaskManagerException that carries
			// a message.
			new UserTaskManager(new StringReader("<AUIML>"), null, null, "Panel", null, null, null);
			fail();
		}
		catch (TaskManagerException e)
		{
			assertNotNull(e.getMessage());
		}
		try
		{
			// Naming a group the markup lacks also fails, and the message names the group that was
			// asked for.
			new UserTaskManager(new StringReader(PANEL), null, null, "Other", null, null, null);
			fail();
		}
		catch (TaskManagerException e)
		{
			assertTrue(e.getMessage().contains("Other"));
		}
	}

	@Test
	public void questionReturnsTheChosenOption() throws Exception
	{
		UserTaskManager utm = manager();
		utm.invoke();
		final List<Object> seen = new ArrayList<Object>();
		// The watcher polls in the background until the No button shows. Then, on the event
		// thread, it records the popup's title, modality, text, whether it has an icon, and its
		// default button, and clicks No.
		Windows.whenFound(() -> Windows.findShown(JButton.class, "No"), no -> {
			JDialog popup = (JDialog) SwingUtilities.getWindowAncestor(no);
			seen.add(popup.getTitle());
			seen.add(popup.isModal());
			seen.add(Windows.find(popup, JLabel.class, null).getText());
			seen.add(Windows.find(popup, JLabel.class, null).getIcon() != null);
			seen.add(popup.getRootPane().getDefaultButton().getText());
			no.doClick();
		});
		// invoke returns the index of the clicked option, so No gives 1. The angle brackets in the
		// text reach the label unchanged, and the default option becomes the root pane's default
		// button.
		assertEquals(1, new TaskMessage(utm, "Delete <all>?", "Confirm", TaskMessage.QUESTION,
			new String[] {"Yes", "No"}, "Yes").invoke());
		assertEquals("[Confirm, true, Delete <all>?, true, Yes]", seen.toString());

		// Labels containing & and < must be shown as given, so the watcher finds "Save & close" by
		// its exact text, and invoke returns its index 0.
		Windows.clickWhenShown("Save & close");
		assertEquals(0, new TaskMessage(utm, "Sure?", "Confirm", TaskMessage.QUESTION,
			new String[] {"Save & close", "<Back"}, "Save & close").invoke());

		// With no options, one button labelled from UIMRI.
		Windows.clickWhenShown("OK");
		// Clicking that single button returns its index, 0.
		assertEquals(0, new TaskMessage(utm, "Saved", TaskMessage.INFORMATION).invoke());
	}

	@Test
	public void aLongMessageWrapsInItsPopup() throws Exception
	{
		UserTaskManager utm = manager();
		utm.invoke();
		StringBuilder text = new StringBuilder();
		// Each phrase is 15 characters, so the loop stops after 13 appends at 195 characters,
		// which makes the message long enough to need wrapping.
		while (text.length() < 185)
			text.append("a long message ");
		final List<Integer> widths = new ArrayList<Integer>();
		Windows.whenFound(() -> Windows.findShown(JButton.class, "OK"), ok -> {
			widths.add(SwingUtilities.getWindowAncestor(ok).getWidth());
			ok.doClick();
		});
		new TaskMessage(utm, text.toString(), TaskMessage.INFORMATION).invoke();
		// A popup narrower than 500 pixels shows that the text was wrapped over several lines
		// rather than laid out on one.
		assertTrue(widths.get(0) < 500);
	}

	@Test
	public void badMessageArgumentsAreRefused() throws Exception
	{
		try
		{
			// A null manager is refused with a message saying it cannot be null; 99 is not a
			// message type and is refused as not valid.
			new TaskMessage(null, "text", TaskMessage.ERROR);
			fail();
		}
		catch (IllegalArgumentException e)
		{
			assertTrue(e.getMessage().contains("cannot be null"));
		}
		try
		{
			new TaskMessage(manager(), "text", 99);
			fail();
		}
		catch (IllegalArgumentException e)
		{
			assertTrue(e.getMessage().contains("not valid"));
		}
	}

	@Test
	public void helpAndUrlsShowInTheHelpViewer() throws Exception
	{
		UserTaskManager utm = manager();
		// Every help route must end in a showing editor pane that holds the expected text; await
		// polls for up to five seconds because pages load in the background.
		new TaskHelpViewer().displayHTML(utm, "<html><body>Given help</body></html>", "Help title");
		Windows.await(() -> Windows.helpShows("Given help"));

		File page = m_folder.newFile("page.html");
		Files.write(page.toPath(), "<html><body>Page help</body></html>".getBytes());
		// displayInformation accepts a file path here and a URL below; both show the page in the
		// help viewer.
		new TaskHelpViewer().displayInformation(utm, page.getPath());
		Windows.await(() -> Windows.helpShows("Page help"));

		File other = m_folder.newFile("other.html");
		Files.write(other.toPath(), "<html><body>Other help</body></html>".getBytes());
		new TaskHelpViewer().displayInformation(utm, other.toURI().toURL());
		Windows.await(() -> Windows.helpShows("Other help"));

		// URLLauncher shows a local file URL in the same help viewer.
		new URLLauncher().launchURL(utm, page.toURI().toURL());
		Windows.await(() -> Windows.helpShows("Page help"));

		new TaskHelpViewer().displayEclipse(utm, "plugin.id", "toc.xml");
		// For Eclipse-style help, the page shown only needs to mention the plug-in id.
		Windows.await(() -> Windows.helpShows("plugin.id"));

		try
		{
			// Both the launcher and the help viewer refuse a null manager with
			// IllegalArgumentException.
			new URLLauncher().launchURL(null, page.toURI().toURL());
			fail();
		}
		catch (IllegalArgumentException e)
		{
		}
		try
		{
			new TaskHelpViewer().displayInformation(null, "x.html");
			fail();
		}
		catch (IllegalArgumentException e)
		{
		}
	}

	@Test
	public void taskInformationKeepsValuesAndActions()
	{
		TaskInformation info = new TaskInformation(TaskInformation.WARNING, "Title", "Message", "set", "id", "plugin", "topic");
		assertEquals(TaskInformation.WARNING, info.getType());
		assertEquals("Message", info.getMessage());
		assertEquals("topic", info.getTopic());
		info.setTitle("Other");
		assertEquals("Other", info.getTitle());
		// With no actions added, getActions returns null rather than an empty array.
		assertEquals(null, info.getActions());

		ActionDescriptor first = new ActionDescriptor("a", "A", null, true, null);
		// Actions come back in the order they were added; the second one also carries an image and
		// a listener.
		ActionDescriptor second = new ActionDescriptor("b", "B", "b.gif", false, e -> { });
		info.addAction(first);
		info.addAction(second);
		assertArrayEquals(new ActionDescriptor[] {first, second}, info.getActions());

		// Equal titles make equal TaskInformations, also in a set.
		TaskInformation same = new TaskInformation(TaskInformation.ERROR, "Other", "Else", null, null, null, null);
		// The type, message and help fields all differ, so only the shared title can make these
		// two objects one set element.
		assertEquals(1, new HashSet<TaskInformation>(Arrays.asList(info, same)).size());
	}
}
