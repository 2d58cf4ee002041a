package com.ibm.ui.framework.swing;

import com.ibm.aui.DataDefinition;
import com.ibm.aui.DataElement;
import com.ibm.aui.DataException;
import com.ibm.aui.swing.SrAbstractDescriptor;
import com.ibm.aui.swing.SrChoiceDescriptor;
import com.ibm.aui.swing.SrItemDescriptor;
import com.ibm.aui.swing.SrItemDescriptorSw;
import com.ibm.aui.swing.SrNodeDescriptorSw;
import com.ibm.ui.framework.AbstractDescriptor;
import com.ibm.ui.framework.EventTask;
import com.ibm.ui.framework.ValueDescriptor;

/**
 * Converts between the caller's descriptors and the renderer's, and qualifies names.
 */
class SwUtilities
{
	/**
	 * @return the name as given when it names an element already, else qualified under the
	 * menu's element
	 */
	static String massageName(String name, DataElement menuElement, DataDefinition dd)
	{
		if (menuElement == null || dd.getElement(name) != null)
			return name;
		return menuElement.getQualifiedName() + "." + name;
	}

	/**
	 * @return the caller's own descriptor paired with the renderer's, else a new one with its
	 * name and title (and image, or qualified name for a node)
	 */
	static AbstractDescriptor getAbstractDescriptor(SrAbstractDescriptor sr, RendererListenerFW rl,
		DataDefinition dd)
	{
		if (sr == null)
			return null;
		if (rl != null && rl.getDescriptor(sr) != null)
			return rl.getDescriptor(sr);
		if (sr instanceof SrNodeDescriptorSw)
		{
			// A node's renderer name is the qualified name of its element.
			DataElement element = dd != null ? dd.getElement(sr.getName()) : null;
			String name = sr.getName();
			try
			{
				if (element != null && element.getName() != null)
					name = element.getName();
			}
			catch (DataException e)
			{
			}
			return new NodeDescriptor(name, sr.getTitle(), sr.getName());
		}
		if (sr instanceof SrChoiceDescriptor)
			return new ChoiceDescriptor(sr.getName(), sr.getTitle());
		if (sr instanceof SrItemDescriptorSw)
			return new ItemDescriptor(sr.getName(), sr.getTitle(), ((SrItemDescriptorSw) sr).getImageFile());
		return new ItemDescriptor(sr.getName(), sr.getTitle());
	}

	/**
	 * @return the renderer's descriptor for the caller's, paired with it so that the caller gets
	 * its own back
	 */
	static Object getSrAbstractDescriptor(AbstractDescriptor ad, RendererListenerFW rl, DataDefinition dd)
	{
		if (ad == null)
			return null;
		SrAbstractDescriptor sr;
		if (ad instanceof ChoiceDescriptor)
			sr = new SrChoiceDescriptor(ad.getName(), ad.getTitle());
		else if (ad instanceof ItemDescriptor)
			sr = new SrItemDescriptorSw(ad.getName(), ad.getTitle(), ((ItemDescriptor) ad).getImageFile());
		else
			sr = new SrItemDescriptor(ad.getName(), ad.getTitle());
		if (rl != null)
			rl.hashDescriptor(sr, ad);
		return sr;
	}

	/**
	 * Renderer descriptors in the array are converted; other values are kept.
	 */
	static Object[] getAbstractDescriptorArray(Object[] items, RendererListenerFW rl, DataDefinition dd)
	{
		if (items == null)
			return null;
		Object[] result = new Object[items.length];
		for (int i = 0; i < items.length; i++)
			result[i] = items[i] instanceof SrAbstractDescriptor
				? getAbstractDescriptor((SrAbstractDescriptor) items[i], rl, dd) : items[i];
		return result;
	}

	/**
	 * The caller's descriptors in the array are converted; other values are kept.
	 */
	static Object[] getSrAbstractDescriptorArray(Object[] items, RendererListenerFW rl, DataDefinition dd)
	{
		if (items == null)
			return null;
		Object[] result = new Object[items.length];
		for (int i = 0; i < items.length; i++)
			result[i] = items[i] instanceof AbstractDescriptor
				? getSrAbstractDescriptor((AbstractDescriptor) items[i], rl, dd) : items[i];
		return result;
	}

	static ItemDescriptor getItemDescriptorFromValueDescriptor(ValueDescriptor vd)
	{
		ItemDescriptor id = new ItemDescriptor(vd.getName(), vd.getTitle(), vd.getImageSrc());
		addHandlerTasks(id, vd.getEventTasks());
		return id;
	}

	static ItemDescriptor frameworkItemDescriptortoSwingItemDescriptor(com.ibm.ui.framework.ItemDescriptor fid)
	{
		ItemDescriptor id = new ItemDescriptor(fid.getName(), fid.getTitle(), fid.getImageSrc());
		addHandlerTasks(id, fid.getEventTasks());
		return id;
	}

	/**
	 * A swing ItemDescriptor holds HandlerTasks; other event tasks are not carried over.
	 */
	private static void addHandlerTasks(ItemDescriptor id, EventTask[] tasks)
	{
		for (int i = 0; i < tasks.length; i++)
		{
			if (tasks[i] instanceof HandlerTask)
				id.addHandlerTask((HandlerTask) tasks[i]);
		}
	}
}
