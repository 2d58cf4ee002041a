/*
 * Adapts a WizardStateMachine to the StateMachine interface by treating group numbers as wizard
 * page numbers and passing them through unchanged.
 */
package com.ibm.ui.framework.swing;

import com.ibm.ui.framework.StateMachine;

//*****************************************************************************
//  Wraps the WizardStateMachine for IFW. 
//*****************************************************************************

class SwStateMachine implements StateMachine
{
    private WizardStateMachine m_wizardStateMachine;

    //-------------------------------------------------------------------------
    //  Constructors.
    //-------------------------------------------------------------------------
    SwStateMachine (WizardStateMachine wsm)
    {
        m_wizardStateMachine = wsm;
    }

    //-------------------------------------------------------------------------
    //  Overriding methods.
    //-------------------------------------------------------------------------
    public int getNextGroup (int currentGroup)
    {
        // The current group is passed as the current page, and the returned next page is reported
        // as the next group.
        return m_wizardStateMachine.getNextPage( currentGroup );
    }
    
    public int getGroupPosition (int newGroup)
    {
        // Called for its side effect on the wizard's buttons before the position is returned.
        m_wizardStateMachine.setButtonStates( newGroup );
        // The button states are set above; the same position is always reported.
        return 2;
    }

    
    //-------------------------------------------------------------------------
    //  Utility methods.
    //-------------------------------------------------------------------------
    private static String getCopyright()
    {
        return "(C)Copyright Example Vendor 2000-2009";
    }
}
