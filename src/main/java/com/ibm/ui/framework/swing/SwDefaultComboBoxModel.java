/*
 * Presents a combo box model that, when given another DefaultComboBoxModel, forwards each list
 * operation it overrides to that model, and otherwise behaves as a plain DefaultComboBoxModel on
 * its own inherited storage. In forwarding mode the wrapped model holds converted descriptors.
 * ChoiceDescriptor arguments are turned into their SrChoiceDescriptor form through SwUtilities
 * before they are added or inserted. Selection and index lookups find the stored entry by matching
 * name and title, and removal matches by name alone. The selected item is converted back to an
 * abstract descriptor on the way out.
 */
package com.ibm.ui.framework.swing;

import com.ibm.aui.DataDefinition;
import com.ibm.aui.swing.SrChoiceDescriptor;

import java.util.EventListener;

import javax.swing.DefaultComboBoxModel;
import javax.swing.event.ListDataListener;

//*****************************************************************************
// Wrapper for DefaultComboBoxModel.
//*****************************************************************************
public class SwDefaultComboBoxModel extends DefaultComboBoxModel
{
    /**
     * Target of all forwarding; when null, each method falls back to the inherited behaviour.
     * Otherwise the inherited list, created empty by the implicit super() call, is left untouched
     * by the overridden methods.
     */
    private DefaultComboBoxModel m_wrapped;
    /**
     * Passed, together with m_dd, to SwUtilities whenever a descriptor is converted in either
     * direction; not read anywhere else.
     */
    private RendererListenerFW m_listener;
    private DataDefinition m_dd;
    
    //-------------------------------------------------------------------------
    //  Constructor.
    //-------------------------------------------------------------------------
    public SwDefaultComboBoxModel (DefaultComboBoxModel c,
        RendererListenerFW rl, DataDefinition dd)
    {
        // No null check: passing null for c selects the non-forwarding mode for the whole life of
        // the object, since m_wrapped is never reassigned.
        m_wrapped = c;
        m_listener = rl;
        m_dd = dd;
    }
    
    //-------------------------------------------------------------------------
    //  Methods.
    //-------------------------------------------------------------------------
    public int hashCode ()
    {
    	// The hash comes from the wrapped model, so two wrappers around the same model hash alike.
    	if (null != m_wrapped)
    		return m_wrapped.hashCode();
    	else
    		return super.hashCode();
    }
    
    /**
     * @see java.lang.Object#equals(java.lang.Object)
     */
    public boolean equals(Object obj)
    {
    	// Equality is decided by the wrapped model's equals, not by comparing this wrapper's own
    	// state.
    	if (null != m_wrapped)
    		return m_wrapped.equals(obj);
    	else
    		return super.equals(obj);    	    	
    }

    public String toString ()
    {
        if (null != m_wrapped)
            return m_wrapped.toString ();
        else
            return super.toString();
    }
    
    public void addListDataListener( ListDataListener l )
    {
        if( null != m_wrapped )
        {
            // Listeners are registered on the wrapped model. They are therefore notified of its
            // changes, including those made through this wrapper, and the events they receive have
            // that model as their source.
            m_wrapped.addListDataListener( l );
        }
        else
        {
            super.addListDataListener( l );
        }
    }
    
    public void removeListDataListener( ListDataListener l )
    {
        if( null != m_wrapped )
        {
            m_wrapped.removeListDataListener( l );
        }
        else
        {
            super.removeListDataListener( l );
        }
    }
    
    public EventListener[] getListeners( Class listenerType )
    {
        if( null != m_wrapped )
        {
            return m_wrapped.getListeners( listenerType );
        }
        else
        {
            return super.getListeners( listenerType );
        }
    }
    
    public void addElement( Object anObject )
    {
        if( null != m_wrapped )
        {
            // A ChoiceDescriptor is converted first so that the wrapped model only ever receives
            // the converted form; any other object is stored as given.
            if( anObject instanceof ChoiceDescriptor )
            {
            	anObject = SwUtilities.getSrAbstractDescriptor( 
            	    (ChoiceDescriptor)anObject, m_listener, m_dd );
            }
            m_wrapped.addElement( anObject );
        }
        else
        {
            super.addElement( anObject );
        }
    }
    
    public void removeElement( Object anObject )
    {
        if( null != m_wrapped )
        {
            // Need to use wrapped objects to invoke underlying method.
            if (anObject instanceof ChoiceDescriptor)
            {
                // Finds the first stored SrChoiceDescriptor whose name equals the argument's name;
                // titles are not compared here, unlike in setSelectedItem and getIndexOf. Example:
                // with stored names "a", "b", "b" and an argument named "b", deleteIndex becomes 1
                // and only that entry is removed.
                String choiceDesriptorName = ((ChoiceDescriptor)anObject).getName();
                int deleteIndex = -1;
                String srChoiceDesriptorName = null;
                for (int i=0;i<m_wrapped.getSize();i++)
                {
                    if (m_wrapped.getElementAt(i) instanceof SrChoiceDescriptor)
                    {
                        srChoiceDesriptorName = ((SrChoiceDescriptor)m_wrapped.getElementAt(i)).getName();
                        if (srChoiceDesriptorName.equals(choiceDesriptorName))
                        {
                            deleteIndex = i;
                            break;
                        }
                    }
                }
                // With no name match, control falls through to the wrapped model's own
                // removeElement, which looks for the argument object itself.
                if (deleteIndex >= 0)
                {
                    m_wrapped.removeElementAt(deleteIndex);
                    return;
                }
            }
            m_wrapped.removeElement( anObject );
        }
        else
        {
            super.removeElement( anObject );
        }
    }
    
    public void removeElementAt( int index )
    {
        if( null != m_wrapped )
        {
            m_wrapped.removeElementAt( index );
        }
        else
        {
            super.removeElementAt( index );
        }
    }
    
    public void insertElementAt( Object anObject, int index )
    {
        if( null != m_wrapped )
        {
            // Same conversion as in addElement, so inserted entries have the same form as appended
            // ones.
            if( anObject instanceof ChoiceDescriptor )
            {
                anObject = SwUtilities.getSrAbstractDescriptor( 
                    (ChoiceDescriptor)anObject, m_listener, m_dd );
            }
            m_wrapped.insertElementAt( anObject, index );
        }
        else
        {
            super.insertElementAt( anObject, index );
        }
    }
    
    public void removeAllElements()
    {
        if( null != m_wrapped )
        {
            m_wrapped.removeAllElements();
        }
        else
        {
            super.removeAllElements();
        }
    }
    
    public int getSize()
    {
        if( null != m_wrapped )
        {
            return m_wrapped.getSize();
        }
        else
        {
            return super.getSize();
        }
    }
    
    public void setSelectedItem( Object anObject )
    {
        if( null != m_wrapped )
        {
            // A descriptor is selected only through a stored SrChoiceDescriptor with both the same
            // name and the same title; the first such entry wins.
            if (anObject instanceof ChoiceDescriptor)
            {
                // Need to use wrapped objects to invoke underlying method so need to
                //  make sure that the selected item is a wrapped object.  To do this
                //  we compare the names and titles to find equivalent objects.
                ChoiceDescriptor descriptor = (ChoiceDescriptor)anObject;
                SrChoiceDescriptor temp;
                for (int i=0;i<m_wrapped.getSize();i++)
                {
                    if (m_wrapped.getElementAt(i) instanceof SrChoiceDescriptor)
                    {
                       temp = (SrChoiceDescriptor)m_wrapped.getElementAt(i);
                        if (temp.getName().equals(descriptor.getName()) &&
                            temp.getTitle().equals(descriptor.getTitle())  )
                        {
                            m_wrapped.setSelectedItem(temp);
                            return;
                        }
                    }
                }
            }
            
            // Reached for non-descriptor arguments and for descriptors with no matching entry; in
            // the latter case the unconverted descriptor is passed on as the selection.
            m_wrapped.setSelectedItem( anObject );
        }
        else
        {
            super.setSelectedItem( anObject );
        }
    }
    
    public Object getSelectedItem()
    {
        if( null != m_wrapped )
        {
            Object o = m_wrapped.getSelectedItem();
            // Converts a stored SrChoiceDescriptor back so callers get the abstract form; any
            // other selection, including null, is returned unchanged.
            if( o instanceof SrChoiceDescriptor )
            {
                o = SwUtilities.getAbstractDescriptor( (SrChoiceDescriptor)o, 
                    m_listener, m_dd );
            }
            return o;
        }
        else
        {
            return super.getSelectedItem();
        }
    }
    
    public Object getElementAt( int index )
    {
        if( null != m_wrapped )
        {
            // Elements come back exactly as stored, so descriptors appear in their
            // SrChoiceDescriptor form here, unlike in getSelectedItem.
            return m_wrapped.getElementAt( index );
        }
        else
        {
            return super.getElementAt( index );
        }
    }
    
    public int getIndexOf( Object anObject )
    {
        //A ChoiceDescriptor is matched against the wrapped objects by name and title
        if( null != m_wrapped )
        {
            if (anObject instanceof ChoiceDescriptor)
            {
                ChoiceDescriptor descriptor = (ChoiceDescriptor)anObject;
                SrChoiceDescriptor temp;
                for (int i=0;i<m_wrapped.getSize();i++)
                {
                    if (m_wrapped.getElementAt(i) instanceof SrChoiceDescriptor)
                    {
                       temp = (SrChoiceDescriptor)m_wrapped.getElementAt(i);
                        if (temp.getName().equals(descriptor.getName()) &&
                            temp.getTitle().equals(descriptor.getTitle()) )
                        {
                            // Example: with stored entries ("a","A") and ("b","B"), a descriptor
                            // named "b" with title "B" yields 1.
                            return i;
                        }
                    }
                }
            }
            // Without a name-and-title match, the wrapped model searches for the object itself and
            // gives -1 if it is absent.
            return m_wrapped.getIndexOf(anObject);
        }
        return super.getIndexOf(anObject);
    }

    //-------------------------------------------------------------------------
    //  Utility methods.
    //-------------------------------------------------------------------------
    private static String getCopyright()
    {
        return "(C)Copyright Example Vendor 2000-2009";
    }
}
