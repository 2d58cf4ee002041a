package com.ibm.ui.framework.swing;

import java.awt.Toolkit;

import javax.swing.JComboBox;
import javax.swing.text.AbstractDocument;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.JTextComponent;
import javax.swing.text.PlainDocument;
import javax.swing.text.Segment;

/**
 * TextDocument is a document for use with JTextField. It is a subclass of PlainDocument 
 * which overrides insertString() to accept only a specified number of characters.
 */
public class TextDocument extends PlainDocument
{
	/**
	 * 0 means no limit, because the length check below is skipped when this is 0.
	 */
	private int m_maxLength;
   /**
    * When null, no combo box prefix exemption applies and only the length limit is enforced.
    */
   private JComboBox m_comboBox;

     
    /**
    * TextDocument sets a limit on the maximum number of characters
    * a text field will accept.
    * @param max The maximum number of characters to allow.
    */
    public TextDocument(int max)
    {
    	super();
	 	  m_maxLength = max;
      m_comboBox = null;
    } 

   /**
    * TextDocument sets a limit on the maximum number of characters
    * a text field will accept.
    * @param max The maximum number of characters to allow.
    * @param comboBox The JComboBox implementing an editor where the 
    *                 Document is installed as the model for its JTextField
    */
    public TextDocument(int max, JComboBox comboBox)
    {
    	super();
	 	  m_maxLength = max;
      m_comboBox = comboBox;
      if (m_comboBox == null)
         return;

      // Copies the editor's current properties and text so they survive when this document
      // replaces it. The editor component must be a JTextComponent with an AbstractDocument, or
      // the casts throw ClassCastException.
      AbstractDocument doc = (AbstractDocument)((JTextComponent)
      m_comboBox.getEditor().getEditorComponent()).getDocument();
      setDocumentProperties(doc.getDocumentProperties());
      try {
         // The copy goes through insertString below, so the length limit and combo box check
         // already apply to the initial text.
         insertString(0, doc.getText(0, doc.getLength()), null);
      }
      catch(BadLocationException ble) {
      }
   } 

   /**
    * TextDocument sets a limit on the maximum number of characters
    * a text field will accept.
    * @param max The maximum number of characters to allow.
    * @param textComponent The JTextComponent that has this Document installed as its model.
    */
    public TextDocument(int max, JTextComponent textComponent)
    {
    	super();
	 	  m_maxLength = max;

      // m_comboBox keeps its default null here, so no combo box prefix exemption applies.
      if (textComponent == null )
         return;

      AbstractDocument doc = (AbstractDocument)(textComponent).getDocument();
      setDocumentProperties(doc.getDocumentProperties());
      try {
         insertString(0, doc.getText(0, doc.getLength()), null);
      }
      catch(BadLocationException ble) {
      }
   } 

    /**
    * This method overrides PlainDocument's insertString(). Unless the resulting
    * text is a prefix of a combo box item, the string is truncated to the
    * maximum length limit and a beep is sounded when the limit is exceeded.
    * @param offset The offset within the document to insert the string.
    * @param str The string to insert.
    * @param a The attribute set for the string.
    * @exception BadLocationException Thrown when the offset is invalid.
    */
    public void insertString(int offset, String str, AttributeSet a)
    throws BadLocationException {
      if (str == null)
		   return;
      Segment contents = new Segment();
      getText(0, getLength(),contents);
      
      String content = contents.toString();
      // Builds the text as it would look after the insert, so it can be compared with the combo
      // box items.
      content = content.substring(0,offset) + str + content.substring(offset,content.length());
      
      // Case insensitive
      content = content.toUpperCase();
      
      if (m_comboBox != null)
      {
         int count = m_comboBox.getItemCount();
         String item = null;
         Object element = null;

         for (int i=0; i<count; i++)
         {
            element = m_comboBox.getItemAt(i);
            item = element.toString();
            item = item.toUpperCase();
            // An item shorter than the text cannot have it as a prefix, and this guard also keeps
            // substring from throwing.
            if ((content.length() <= item.length()))
            {
               // Both sides are upper-cased, so "ab" matches the item "Abc". A match skips the
               // length limit entirely.
               if (content.equals(item.substring(0, content.length()))) {
                  super.insertString(offset, str, a);
                  return;
               }
            }
         }
      }
      // Example: with a limit of 10 and 8 characters present, inserting "abcd" inserts "ab" and
      // beeps. At 10 characters nothing is inserted, but it still beeps.
      if ((getLength() + str.length()) > m_maxLength && m_maxLength != 0)
		{
			if (getLength() < m_maxLength) {
            
            String substr = str.substring(0,m_maxLength-getLength());
             
            super.insertString(offset, substr, a);
                        
         }
			Toolkit.getDefaultToolkit().beep();
		}else{
		   super.insertString(offset, str, a);
      }
   }
   
    /**
    * Get the maximum number of characters allowed.
    *
    */
    public int getMaxLength()
    {
		return m_maxLength;
    }
     
    /**
    * Set the maximum number of characters allowed.
    * @param max The maximum number of characters.
    */
    public void setMaxLength(int max)
    {
		m_maxLength = max;
    }

    /**
    * Get the copyright for the file.
    * @return The vendor copyright
    */
    private static String getCopyright() { return "(C)Copyright Sample Vendor 2000-2009"; }
}
