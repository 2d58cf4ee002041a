package com.ibm.ui.framework.swing;

/**
 * Implemented by the beans that hold a program's data for its panels. JavaDataExchanger reaches
 * their get and set methods by reflection, so this interface declares none.
 */
public interface DataBean
{
}
