/*
 * Shows the "Greeting" data group of the inline markup in a UserTaskManager window. Pressing Done,
 * a COMPLETE action, fires the commit listener added here. The listener asks a Yes/No question in
 * a TaskMessage, prints the committed element's name with the chosen option, and ends the program.
 */
import com.ibm.ui.framework.TaskActionEvent;
import com.ibm.ui.framework.TaskActionListener;
import com.ibm.ui.framework.TaskMessage;
import com.ibm.ui.framework.UserTaskManager;

import java.io.StringReader;
import java.util.Properties;

/**
 * A panel from a few lines of markup. Its Done button commits it; the commit asks a question
 * in a TaskMessage and prints the answer.
 */
public class Example
{
	private static final String PANEL =
		"<AUIML VERSION=\"AUIML:1.2\">"
		+ "<DATA-GROUP NAME=\"Greeting\">"
		+ "<CAPTION><META-TEXT>Example</META-TEXT></CAPTION>"
		+ "<STRING NAME=\"Name\"><CAPTION><META-TEXT>Your name:</META-TEXT></CAPTION><VALUE>World</VALUE></STRING>"
		+ "<ACTION NAME=\"Done\" TYPE=\"COMPLETE\"><CAPTION><META-TEXT>Done</META-TEXT></CAPTION></ACTION>"
		+ "</DATA-GROUP></AUIML>";

	public static void main(String[] args) throws Exception
	{
		final UserTaskManager utm = new UserTaskManager(new StringReader(PANEL), null, new Properties(),
			"Greeting", null, null, null);
		utm.addCommitListener(new TaskActionListener()
		{
			public void actionPerformed(TaskActionEvent e)
			{
				String[] options = {"Yes", "No"};
				int answer = new TaskMessage(utm, "Save the greeting?", "Question", TaskMessage.QUESTION,
					options, "Yes").invoke();
				// A negative answer prints "no answer" instead of being used as an index into
				// options.
				System.out.println(e.getElementName() + ": " + (answer >= 0 ? options[answer] : "no answer"));
				// The program exits after the first commit, whatever the answer.
				System.exit(0);
			}
		});
		utm.invoke();
	}
}
