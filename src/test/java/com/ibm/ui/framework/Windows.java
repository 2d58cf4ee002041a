package com.ibm.ui.framework;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.concurrent.Callable;
import java.util.function.Consumer;
import java.util.function.Supplier;

import javax.swing.AbstractButton;
import javax.swing.JEditorPane;
import javax.swing.SwingUtilities;

/**
 * Test helper: acts on windows that the code under test shows, and closes them.
 */
public class Windows
{
	/**
	 * In the background, waits until the finder finds something, then runs the action on it on
	 * the event thread.
	 */
	public static <T> void whenFound(final Supplier<T> finder, final Consumer<T> action)
	{
		Thread t = new Thread(() -> {
			for (int i = 0; i < 200; i++)
			{
				final T found = finder.get();
				if (found != null)
				{
					SwingUtilities.invokeLater(() -> action.accept(found));
					return;
				}
				try
				{
					Thread.sleep(50);
				}
				catch (InterruptedException e)
				{
					return;
				}
			}
		});
		t.setDaemon(true);
		t.start();
	}

	/** Clicks the button with this text once it shows. */
	public static void clickWhenShown(final String text)
	{
		whenFound(() -> findShown(AbstractButton.class, text), b -> b.doClick());
	}

	/** The first component of the type, with the text when one is given, in the container. */
	public static <T extends Component> T find(Component c, Class<T> type, String text)
	{
		if (type.isInstance(c) && (text == null || (c instanceof AbstractButton && text.equals(((AbstractButton) c).getText()))))
			return type.cast(c);
		Component[] children = c instanceof javax.swing.JMenu ? ((javax.swing.JMenu) c).getMenuComponents()
			: c instanceof Container ? ((Container) c).getComponents() : new Component[0];
		for (Component child : children)
		{
			T found = find(child, type, text);
			if (found != null)
				return found;
		}
		return null;
	}

	/** The first showing window's component of the type, with the text when one is given. */
	public static <T extends Component> T findShown(Class<T> type, String text)
	{
		for (Window w : Window.getWindows())
		{
			T c = w.isShowing() ? find(w, type, text) : null;
			if (c != null)
				return c;
		}
		return null;
	}

	/** Waits until the condition holds, for at most five seconds. */
	public static void await(Callable<Boolean> condition) throws Exception
	{
		for (int i = 0; i < 100 && !condition.call(); i++)
		{
			Thread.sleep(50);
			SwingUtilities.invokeAndWait(() -> { });
		}
		if (!condition.call())
			throw new AssertionError("not reached in time");
	}

	/** Whether a showing help page holds the text; read on the event thread, as it loads there. */
	public static boolean helpShows(final String text) throws Exception
	{
		final boolean[] shows = {false};
		SwingUtilities.invokeAndWait(() -> {
			JEditorPane pane = findShown(JEditorPane.class, null);
			try
			{
				shows[0] = pane != null && pane.getText().contains(text);
			}
			catch (RuntimeException e)
			{
				// A page still loading in the background can't be written out yet; await asks again.
			}
		});
		return shows[0];
	}

	public static void closeAll()
	{
		try
		{
			SwingUtilities.invokeAndWait(() -> {
				for (Window w : Window.getWindows())
					w.dispose();
			});
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}
}
