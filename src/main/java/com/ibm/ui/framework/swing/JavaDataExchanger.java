package com.ibm.ui.framework.swing;

import com.ibm.ui.framework.AbstractDescriptor;
import com.ibm.ui.framework.FrameworkLogger;
import com.ibm.ui.framework.UITags;
import com.ibm.ui.framework.ValueDescriptor;
import com.ibm.ui.util.UtResourceLoader;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Hashtable;
import java.util.Locale;
import java.util.logging.Level;

/**
 * Class to support transferring values between DataBeans and utility UIs 
 *
 * 
 */
public class JavaDataExchanger {
	private Hashtable m_exchangeDictionary = new Hashtable(); // exchange descriptors keyed by data bean
	private DataBean[] m_dataBeans; // array of databeans appearing in form
	private static boolean m_associationTrace = false; // used to trace
														// get/set Associations

	private static UtResourceLoader m_loader = null; // loader for log messages
	static {
		// Keys such as "ep", "eb" and "ec" used below are looked up through this loader.
		m_loader = new UtResourceLoader("com.ibm.ui.framework.UIlogMessages");

	}
	private static UtResourceLoader m_translatedLoader = null; // loader for translated messages
	static {
		// This loader supplies the "invalidnumber" text carried to the user by
		// IllegalUserDataException.
		m_translatedLoader = new UtResourceLoader("com.ibm.ui.framework.UIMRI");
	}

	/*
	 * Class to associate a data bean with get/set methods
	 */
	class DataExchangeDescriptor {
		// Stuff used with all types
		public String m_dataclass;
		public String m_attribute;
		public DataBean m_dataBean;

		// Stuff used to get/set a string, number, date, time or boolean
		public Method m_gettor; // method to get the value
		public Method m_settor;

		// Stuff for list, table and tree variables
		public Method m_selectionGettor;
		public Method m_selectionSettor;
		public Method m_listGettor;

		DataExchangeDescriptor(String binding) {
			parseBinding(binding);
		} // end DataExchangeDescriptor constructor

		/*
		 * Split the binding into data class and attribute at the last '#'
		 */
		private void parseBinding(String binding) {
			// Parse the binding
			int divider = binding.lastIndexOf("#");
			// The binding must contain '#'. Without it, lastIndexOf returns -1 and substring(0,
			// -1) throws StringIndexOutOfBoundsException. For "a#b#Name", m_dataclass is "a#b" and
			// m_attribute is "Name".
			m_dataclass = binding.substring(0, divider);
			// m_attribute is joined directly to "get", "set" or "is", so its case must match the
			// bean's methods. For example, "Name" looks for getName and setName.
			m_attribute = binding.substring(divider + 1);
		} // end of parseBinding method
	} // end of DataExchangeDescriptor class

	/**
	 * The array is kept as given, and it is not copied here.
	 */
	public JavaDataExchanger(DataBean[] beans) {
		m_dataBeans = beans;
	} // end of constructor


	/**
	 * get the value of a data bean as a String
	 * 
	 */

	public String getValueFromBean(DataBean db, String binding, int type) {
		// Get the descriptor for the exchange
		DataExchangeDescriptor ded = getExchangeDescriptor(db, binding, type);
		// m_gettor is never found for list, combo and table bindings, so those always return null
		// here. Null also stands for a null value and for a logged failure, and callers cannot
		// tell these apart.
		if (ded == null || ded.m_gettor == null) {
			return null; // error getting the descriptor
		} // end if

		try {
			// Invoke the getter.
			try {
				// Return the string form of whatever the getter returns.
				Object o = ded.m_gettor.invoke(ded.m_dataBean, null);
				if (o == null) {
					return null;
				} // when the gettor returns a null we should return null
				else {
					// Any getter result is turned into text. For example, an Integer 42 gives "42"
					// and a boolean true gives "true".
					return o.toString();
				}
			} catch (InvocationTargetException e) {
				// The getter threw an exception. Get the embedded exception and log
				// it.
				Throwable t = e.getTargetException();
				Object[] args = { ded.m_gettor };
				FrameworkLogger.getLogger().log(Level.SEVERE, m_loader.format("ep", args), t);
			} catch (Exception e) {
				// IllegalAccessException, IllegalArgumentException and ClassCastException end up
				// here. They are logged without a message, and null is returned.
				FrameworkLogger.getLogger().log(Level.SEVERE, "", e);
			}
		} finally {
		}
		// If we got an exception we will have logged it and we will return null
		// from here.
		return null;
	} // end of getValueFromBean

	public String getDateValueFromBean(DataBean db, String binding) {
		// Get the descriptor for the exchange
		DataExchangeDescriptor ded = getExchangeDescriptor(db, binding, UITags.DATE); // date

		if (ded == null || ded.m_gettor == null) {
			return null; // error getting the descriptor
		} // end if
		// We are expecting that we have a calendar object and we want to
		// format a string from it.

		try {
			// Invoke the getter.
			try {
				// The return type is compared exactly. A getter declared to return
				// GregorianCalendar or another subclass is rejected, even though it returns a
				// Calendar.
				if (ded.m_gettor.getReturnType() != Calendar.class) {
					// The getter doesn't return a Calendar
					Object[] args = { ded.m_gettor };
					FrameworkLogger.getLogger().severe(m_loader.format("ep", args));
					return null;
				}
				// A null Calendar from the getter makes getTime throw NullPointerException. That
				// exception is logged, and the method returns null.
				Calendar cal = (Calendar) ded.m_gettor.invoke(ded.m_dataBean, null);
				// Now format it to a date string
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd" , Locale.ENGLISH);
				return sdf.format(cal.getTime());
			} catch (InvocationTargetException e) {
				// The getter threw an exception. Get the embedded exception and log
				// it.
				Throwable t = e.getTargetException();
				Object[] args = { ded.m_gettor };
				FrameworkLogger.getLogger().log(Level.SEVERE, m_loader.format("ep", args), t);
			} catch (Exception e) {
				FrameworkLogger.getLogger().log(Level.SEVERE, "", e);
			}
		} finally {
		}
		// If we got an exception we will have logged it and we will return null
		// from here.
		return null;
	} // end of getDateValueFromBean

	public String getTimeValueFromBean(DataBean db, String binding) {
		// Get the descriptor for the exchange
		DataExchangeDescriptor ded = getExchangeDescriptor(db, binding, UITags.TIME); // time
		if (ded == null || ded.m_gettor == null) {
			return null; // error getting the descriptor
		} // end if
		// We are expecting that we have a calendar object and we want to format a
		// string from it.

		try {
		
			try {
				if (ded.m_gettor.getReturnType() != Calendar.class) {
					// The getter doesn't return a Calendar
					Object[] args = { ded.m_gettor };
					FrameworkLogger.getLogger().severe(m_loader.format("ep", args));
					return null;
				}
				Calendar cal = (Calendar) ded.m_gettor.invoke(ded.m_dataBean, null);
				// Now format it to a time string
				SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss" , Locale.ENGLISH);
				return sdf.format(cal.getTime());
			} catch (InvocationTargetException e) {
				// The getter threw an exception. Get the embedded exception and log
				// it.
				Throwable t = e.getTargetException();
				Object[] args = { ded.m_gettor };
				FrameworkLogger.getLogger().log(Level.SEVERE, m_loader.format("ep", args), t);
			} catch (Exception e) {
				FrameworkLogger.getLogger().log(Level.SEVERE, "", e);
			}
		} finally {
		}
		// If we got an exception we will have logged it and we will return null
		// from here.
		return null;
	} // end of getTimeValueFromBean

	/**
	 * Get the child nodes of a parameter node. This entails calling
	 * 1) The tree parent setter
	 * 2) The child getter
	 * Note that if the entire call doesn't succeed do not return children
	 * as this could result in orphan nodes.
	 * 
	 * @param db
	 *            data bean containing tree
	 * @param binding
	 *            tree binding
	 * @param parent
	 *            parent node
	 * @return child nodes for the tree
	 */
	public AbstractDescriptor[] getNodeFromBean(DataBean db, String binding, NodeDescriptor parent) {
		// Get the descriptor for the exchange
		DataExchangeDescriptor ded = getExchangeDescriptor(db, binding, UITags.TREE); // tree
		if (ded == null || ded.m_gettor == null || ded.m_settor == null) {
			return new AbstractDescriptor[0]; // error getting the descriptor
		} // end if

		try {
		
			try {
				// The setter parameter can either be a NodeDescriptor or a
				// String (the name of the parent node).
				Object[] args = new Object[1];
				// A null parent is passed as null to either setter form.
				if (parent == null) {
					args[0] = null;
				} else {
					// The setter has either a NodeDescriptor or a String parameter, because
					// getExchangeDescriptor tries NodeDescriptor first. For a String setter, only
					// the parent's name is passed.
					if (ded.m_settor.getParameterTypes()[0] == NodeDescriptor.class) {
						args[0] = parent;
					} else {
						args[0] = parent.getName();
					} // end else
				} // end else
				// The tree-parent setter must run before the children getter. The getter takes no
				// arguments and can only answer for the parent the setter left on the bean. If
				// either call fails, no children are returned.
				ded.m_settor.invoke(ded.m_dataBean, args);

				// Now that the parent has been set call the gettor and see what we
				// get back.
				AbstractDescriptor[] ads = null;
				// A children getter that returns another type throws ClassCastException, which is
				// logged, and an empty array results. This method never returns null.
				ads = (AbstractDescriptor[]) ded.m_gettor.invoke(ded.m_dataBean, null);
				if (ads != null) {
					return ads;
				}
				return new AbstractDescriptor[0];
			} catch (InvocationTargetException e) {
				// The getter threw an exception. Get the embedded exception and log
				// it.
				Throwable t = e.getTargetException();
				Object[] args = { ded.m_gettor };
				FrameworkLogger.getLogger().log(Level.SEVERE, m_loader.format("ep", args), t);
			} catch (Exception e) {
				FrameworkLogger.getLogger().log(Level.SEVERE, "", e);
			}
		} finally {
		}
		return new AbstractDescriptor[0];
	} // end of getNodeFromBean

	/*
	 * 
	 * Get the contents of a drop-down-list, list box or table variable from a data bean
	 */
	public AbstractDescriptor[] getListDataFromBean(DataBean db, String binding, int type) {
		// Get the descriptor for the exchange
		DataExchangeDescriptor ded = getExchangeDescriptor(db, binding, type);
		// m_listGettor is found only for list, combo and table bindings, so every other type
		// yields an empty array.
		if (ded == null || ded.m_listGettor == null) {
			return new AbstractDescriptor[0]; // error getting the descriptor
		} // end if

		try {
			// Invoke the getter.
			try {
				// The list is assumed to have an array of parameterdescriptors
				AbstractDescriptor[] ads = null;
				// For combo bindings this calls getXChoices; for list and table bindings it calls
				// getXList.
				ads = (AbstractDescriptor[]) ded.m_listGettor.invoke(ded.m_dataBean, null);
				if (ads != null) {
					return ads;
				}
				return new AbstractDescriptor[0];
			} catch (InvocationTargetException e) {
				// The getter threw an exception. Get the embedded exception and log
				// it.
				Throwable t = e.getTargetException();
				Object[] args = { ded.m_listGettor };
				FrameworkLogger.getLogger().log(Level.SEVERE, m_loader.format("ep", args), t);
			} catch (Exception e) {
				FrameworkLogger.getLogger().log(Level.SEVERE, "", e);
			}
		} finally {
		}
		return new AbstractDescriptor[0];
	} // end of getListDataFromBean

	/*
	 * get the List selection from a data bean
	 */
	public String[] getListSelectionFromBean(DataBean db, String binding, int type) {
		// Get the descriptor for the exchange
		DataExchangeDescriptor ded = getExchangeDescriptor(db, binding, type);
		if (ded == null || ded.m_selectionGettor == null) {
			return new String[0]; // error getting the descriptor
		} // end if

		try {
			// Invoke the getter.
			try {
				// The selection is either an array of descriptors or an array of strings
				String[] s = null;
				// The return type is compared exactly. A getter declared as a subclass array such
				// as NodeDescriptor[] falls through to the String[] cast, fails with
				// ClassCastException, and gives an empty array. A null element in a descriptor
				// array also ends in an empty array, through NullPointerException at getName.
				if (ded.m_selectionGettor.getReturnType() == AbstractDescriptor[].class) {
					AbstractDescriptor[] ads = (AbstractDescriptor[]) ded.m_selectionGettor
							.invoke(ded.m_dataBean, null);
					if (ads != null) {
						s = new String[ads.length];
						for (int i = 0; i < ads.length; i++) {
							s[i] = ads[i].getName();
						}
					}
				} else {
					s = (String[]) ded.m_selectionGettor.invoke(ded.m_dataBean, null);
				}
				if (s != null) {
					return s;
				}
				return new String[0];
			} catch (InvocationTargetException e) {
				// The getter threw an exception. Get the embedded exception and log
				// it.
				Throwable t = e.getTargetException();
				Object[] args = { ded.m_selectionGettor };
				FrameworkLogger.getLogger().log(Level.SEVERE, m_loader.format("ep", args), t);
			} catch (Exception e) {
				FrameworkLogger.getLogger().log(Level.SEVERE, "", e);
			}
		} finally {
		}
		return new String[0];
	} // end of getListSelectionFromBean

	/*
	 * get the combo box list selection from a data bean 
	 * Return the object which we get
	 */
	public Object getComboboxSelectionFromBean(DataBean db, String binding, int type) {
		// Get the descriptor for the exchange
		DataExchangeDescriptor ded = getExchangeDescriptor(db, binding, type);
		if (ded == null || ded.m_selectionGettor == null) {
			return null; // error getting the descriptor
		} // end if

		try {
			// Invoke the getter.
			try {
				// The getter's result is returned without conversion. Null means either no
				// selection or a logged failure.
				return ded.m_selectionGettor.invoke(ded.m_dataBean, null);
			} catch (InvocationTargetException e) {
				// The getter threw an exception. Get the embedded exception and log
				// it.
				Throwable t = e.getTargetException();
				Object[] args = { ded.m_selectionGettor };
				FrameworkLogger.getLogger().log(Level.SEVERE, m_loader.format("ep", args), t);
			} catch (Exception e) {
				FrameworkLogger.getLogger().log(Level.SEVERE, "", e);
			}
		} finally {
		}
		return null;
	} // end of getComboBoxSelectionFromBean

	/*
	 * 
	 * Set a String value on a java data bean (only setters taking a String
	 * are invoked)
	 */
	public void setStringValueOnBean(DataBean db, String binding, String value, int type) {
		// Get the descriptor for the exchange
		DataExchangeDescriptor ded = getExchangeDescriptor(db, binding, type);
		if (ded == null || ded.m_settor == null) {
			return; // error getting the descriptor
		} // end if

		// Only a String setter is invoked. When the binding resolved to a boolean, numeric,
		// Calendar or array setter, nothing is set and nothing is logged.
		if (ded.m_settor.getParameterTypes()[0].equals(String.class)) {
			Object[] values = { value };
			try {
				// Invoke the 'settor' method.
				try {
					ded.m_settor.invoke(ded.m_dataBean, values);
				} catch (IllegalUserDataException ex) {
					throw ex;
				} catch (InvocationTargetException e) {
					Throwable t = e.getTargetException();
					// IllegalUserDataException is unchecked, because this method throws it without
					// a throws clause. It passes to the caller instead of being logged.
					// fillInStackTrace replaces the trace recorded inside the bean with the
					// current one and returns the same object, so the cast holds.
					if (t instanceof IllegalUserDataException) {
						// This is after all a user data error. Throw it so that the
						// UI can be informed.
						throw (IllegalUserDataException) t.fillInStackTrace();
					}
					Object[] args = { ded.m_settor };
					FrameworkLogger.getLogger().log(Level.SEVERE, m_loader.format("ep", args), t);
				} catch (Exception e) {
					FrameworkLogger.getLogger().log(Level.SEVERE, "", e);
				}
			} finally {
			} // end of try/catch/finally block
		}
	} // end of setStringValueOnBean method

	/*
	 * 
	 * Set a boolean value on a java data bean (checkbox or radio button)
	 */

	public void setBooleanValueOnBean(DataBean db, String binding, boolean value) {
		// Get the descriptor for the exchange
		DataExchangeDescriptor ded = getExchangeDescriptor(db, binding, UITags.BOOLEAN); // boolean
		if (ded == null || ded.m_settor == null) {
			return; // error getting the descriptor
		} // end if

		// The setter was looked up with a primitive boolean parameter. invoke unboxes the Boolean
		// to match it.
		Object[] values = { new Boolean(value) };
		try {
			// Invoke the 'setter' method.
			try {
				ded.m_settor.invoke(ded.m_dataBean, values);
			} catch (InvocationTargetException e) {
				Throwable t = e.getTargetException();
				if (t instanceof IllegalUserDataException) {
					// This is after all a user data error. Throw it so that the UI
					// can catch it
					throw (IllegalUserDataException) t.fillInStackTrace();
				}
				Object[] args = { ded.m_settor };
				FrameworkLogger.getLogger().log(Level.SEVERE, m_loader.format("ep", args), t);
			} catch (Exception e) {
				FrameworkLogger.getLogger().log(Level.SEVERE, "", e);
			}
		} finally {
		}
	} // end of setBooleanValueOnBean method

	/*
	 * 
	 * Set a Time value on a java data bean (time)
	 * Parse the time string and create a calendar object. Then set that!
	 *  
	 */
	public void setTimeValueOnBean(DataBean db, String binding, String value) {
		// Get the descriptor for the exchange
		DataExchangeDescriptor ded = getExchangeDescriptor(db, binding, UITags.TIME); // time
		if (ded == null || ded.m_settor == null) {
			return; // error getting the descriptor
		} // end if

		// parse the time so we can create a calendar object and then set those
		// values and capture them. Assume time format is HH:mm:ss
		int hours = new Integer(value.substring(0, 2)).intValue();
		// Fields are read by fixed position, so the value needs at least eight characters in the
		// form HH:mm:ss, and the separators are never checked. For example, "09:05:03" gives 9, 5
		// and 3. "9:05:03" throws NumberFormatException and a shorter string throws
		// StringIndexOutOfBoundsException. Both are raised before the try and go to the caller.
		int minutes = new Integer(value.substring(3, 5)).intValue();
		int seconds = new Integer(value.substring(6, 8)).intValue();

		// Only the hour, minute and second carry the value. Year, month and day are 0 and are
		// normalized by the lenient calendar in the default time zone. Out-of-range fields roll
		// over, so 25:70:00 becomes 02:10 on the following day.
		Calendar cal = new GregorianCalendar(0, 0, 0, hours, minutes, seconds);
		Object[] values = { cal };
		try {
			// Invoke the 'setter' method.
			try {
				ded.m_settor.invoke(ded.m_dataBean, values);
			} catch (InvocationTargetException e) {
				Throwable t = e.getTargetException();
				if (t instanceof IllegalUserDataException) {
					// This is after all a user data error. Throw it so that the UI
					// can catch it
					throw (IllegalUserDataException) t.fillInStackTrace();
				}
				Object[] args = { ded.m_settor };
				FrameworkLogger.getLogger().severe(m_loader.format("ep", args));
			} catch (Exception e) {
				FrameworkLogger.getLogger().log(Level.SEVERE, "", e);
			}
		} finally {
		}
	} // end of setTimeValueOnBean method

	/*
	 * 
	 * Set a Date value on a java data bean
	 * Parse the date string and create a calendar object. Then set that!
	 *  
	 */
	public void setDateValueOnBean(DataBean db, String binding, String value) {
		// Get the descriptor for the exchange
		DataExchangeDescriptor ded = getExchangeDescriptor(db, binding, UITags.DATE); // date
		if (ded == null || ded.m_settor == null) {
			return; // error getting the descriptor
		} // end if

		/*
		 * parse the date so we can create a calendar object and then set
		 * those values and capture them.
		 */

		Calendar cal = Calendar.getInstance();
		try {
			// The formatter is lenient and parses from the start of the string. Out-of-range
			// months or days roll into the next month or year, and trailing text after the day is
			// ignored. A null value throws NullPointerException, which is not caught here.
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd",Locale.ENGLISH);
			Date d = sdf.parse(value);
			// The parsed date is midnight in the default time zone, so the time of day on the
			// bean's Calendar becomes 00:00:00.
			cal.setTime(d);
		} catch (ParseException e) {
			// A date that doesn't parse is a user data error, and the bean keeps its date.
			Object[] args = { value, "yyyy-MM-dd" };
			FrameworkLogger.getLogger().log(Level.SEVERE, m_translatedLoader.format("baddateform", args), e);
			throw new IllegalUserDataException(m_translatedLoader.format("baddateform", args));
		}

		Object[] values = { cal };
		try {
			// Invoke the 'setter' method.
			try {
				ded.m_settor.invoke(ded.m_dataBean, values);
			} catch (InvocationTargetException e) {
				Throwable t = e.getTargetException();
				if (t instanceof IllegalUserDataException) {
					// This is after all a user data error. Throw it so that the UI
					// can catch it
					throw (IllegalUserDataException) t.fillInStackTrace();
				}
				Object[] args = { ded.m_settor };
				FrameworkLogger.getLogger().severe(m_loader.format("ep", args));
				FrameworkLogger.getLogger().log(Level.SEVERE, "", e);
			} catch (Exception e) {
			}
		} finally {
		}
	} // end of setDateValueOnBean method

	public void setIntValueOnBean(DataBean db, String binding, String value) {
		// Get the descriptor for the exchange
		DataExchangeDescriptor ded = getExchangeDescriptor(db, binding, UITags.NUMBER); // integer
		if (ded == null || ded.m_settor == null) {
			return; // error getting the descriptor
		} // end if

		try {
			// Invoke the 'setter' method.
			try {
				Object[] values = new Object[1];
				// The value is tried as an Integer first and then as a Long. For example, "123"
				// becomes an Integer and "3000000000" becomes a Long. Text that fits neither, such
				// as "1.5", "abc" or null, throws NumberFormatException, which is caught below and
				// turned into the "invalidnumber" user error.
				try {
					values[0] = new Integer(value);
				} catch (NumberFormatException e2) {
					values[0] = new Long(value);
				}
				// Method.invoke unboxes and widens the argument to match the setter. An Integer
				// works for an int, long or double setter, and a Long works for a long or double
				// setter. A Long given to an int setter raises IllegalArgumentException, so
				// "3000000000" is reported as an invalid number there. A double setter only ever
				// receives whole numbers.
				ded.m_settor.invoke(ded.m_dataBean, values);

			} catch (InvocationTargetException e) {
				Throwable t = e.getTargetException();
				if (t instanceof IllegalUserDataException) {
					// This is after all a user data error. Throw it so that the UI
					// can catch it
					throw (IllegalUserDataException) t.fillInStackTrace();
				}
				Object[] args = { ded.m_settor };
				FrameworkLogger.getLogger().log(Level.SEVERE, m_loader.format("ep", args), t);
			} catch (NumberFormatException e) {
				Object[] args = { value };
				FrameworkLogger.getLogger().log(Level.SEVERE, m_translatedLoader.format("invalidnumber", args), e);
				throw new IllegalUserDataException(m_translatedLoader.format("invalidnumber", args));
			} catch (IllegalArgumentException e) {
				Object[] args = { value };
				FrameworkLogger.getLogger().log(Level.SEVERE, m_translatedLoader.format("invalidnumber", args), e);
				throw new IllegalUserDataException(m_translatedLoader.format("invalidnumber", args));
			} catch (Exception e) {
				Object[] args = { value };
				FrameworkLogger.getLogger().log(Level.SEVERE, m_translatedLoader.format("invalidnumber", args), e);
				throw new IllegalUserDataException(m_translatedLoader.format("invalidnumber", args));
			}
		} finally {
		}
	} // end of setIntValueOnBean method

	/*
	 * Set an array of descriptors on a java data bean.
	 * Only setters taking an ItemDescriptor[] are invoked; the descriptors
	 * are converted to ItemDescriptors first.
	 */
	public void setAbstractDescriptorsOnBean(DataBean db, String binding, AbstractDescriptor[] value, int type) {
		// Get the descriptor for the exchange
		DataExchangeDescriptor ded = getExchangeDescriptor(db, binding, type);
		if (ded == null || ded.m_settor == null) {
			return; // error getting the descriptor
		} // end if

		try {
			// Invoke the 'setter' method.
			try {
				Object[] values = new Object[1];
				// The array is wrapped in values so that invoke treats it as one argument.
				values[0] = value;
				// Only a setter taking the Swing ItemDescriptor[] is invoked. Such a setter is
				// found only for list and table bindings (setXList), so for every other type this
				// method does nothing. A null value throws NullPointerException at value.length,
				// which is logged.
				if (ded.m_settor.getParameterTypes()[0].equals(ItemDescriptor[].class)) {
					// Need to convert array of AbstractDescriptors to array of
					// ItemDescriptors
					ItemDescriptor[] ids = new ItemDescriptor[value.length];
					for (int i = 0; i < value.length; i++) {
						// The checks run in order: Swing ItemDescriptor, then ValueDescriptor,
						// then the framework ItemDescriptor. An element matching none of them
						// stays null in the converted array.
						if (value[i] instanceof ItemDescriptor) {
							ids[i] = (ItemDescriptor) value[i];
						} else if (value[i] instanceof ValueDescriptor) {
							ids[i] = SwUtilities.getItemDescriptorFromValueDescriptor((ValueDescriptor) value[i]);
						} else if (value[i] instanceof com.ibm.ui.framework.ItemDescriptor) {
							ids[i] = SwUtilities
									.frameworkItemDescriptortoSwingItemDescriptor((com.ibm.ui.framework.ItemDescriptor) value[i]);
						}
					}
					values[0] = ids;
					ded.m_settor.invoke(ded.m_dataBean, values);
				}
			} catch (InvocationTargetException e) {
				Throwable t = e.getTargetException();
				if (t instanceof IllegalUserDataException) {
					// This is after all a user data error. Throw it so that the UI
					// can catch it
					throw (IllegalUserDataException) t.fillInStackTrace();
				}
				Object[] args = { ded.m_settor };
				FrameworkLogger.getLogger().severe(m_loader.format("ep", args));
			} catch (ClassCastException e) {
				FrameworkLogger.getLogger().severe("Bad return Type:" + e.getMessage());
			} catch (Exception e) {
				FrameworkLogger.getLogger().log(Level.SEVERE, "", e);
			}
		} finally {
		}
	} // end of setAbstractDescriptorsOnBean method

	/*
	 * Set the list selection on a java data bean.
	 * List boxes, combo boxes and tables
	 */
	public void setListSelectionOnBean(DataBean db, String binding, AbstractDescriptor[] selection, int type) {
		// Get the descriptor for the exchange
		DataExchangeDescriptor ded = getExchangeDescriptor(db, binding, type);
		if (ded == null || ded.m_selectionSettor == null) {
			return; // error getting the descriptor
		} // end if

		try {
			// Invoke the 'setter' method.
			Object[] parms = { selection };
			// The selection sits as the single element of parms, so invoke passes the whole array
			// as one argument. Giving the array itself to invoke would spread its elements over
			// the parameter list. Names are built only for a String[] setter: a null element
			// leaves a null name in its slot, and a null selection is passed on as null.
			if (selection != null && ded.m_selectionSettor.getParameterTypes()[0] == String[].class) {
				String[] s = new String[selection.length];
				for (int i = 0; i < selection.length; i++) {
					if (selection[i] != null) {
						s[i] = selection[i].getName();
					}
				}
				parms[0] = s;
			}
			ded.m_selectionSettor.invoke(ded.m_dataBean, parms);
		} catch (InvocationTargetException e) {
			Throwable t = e.getTargetException();
			if (t instanceof IllegalUserDataException) {
				// This is after all a user data error. Throw it so that the UI can
				// catch it
				throw (IllegalUserDataException) t.fillInStackTrace();
			}
			Object[] args = { ded.m_selectionSettor };
			FrameworkLogger.getLogger().log(Level.SEVERE, m_loader.format("ep", args), t);
		} catch (Exception e) {
			FrameworkLogger.getLogger().log(Level.SEVERE, "", e);
		}
		return;
	} // end of setListSelectionOnBean method

	/*
	 * Set the Combo Box selection on a java data bean.
	 * Note that the setter could support a parameter that is an object (which can be a string)
	 * or a string directly.
	 */
	public void setComboboxSelectionOnBean(DataBean db, String binding, Object selection, int type) {
		// Get the descriptor for the exchange
		DataExchangeDescriptor ded = getExchangeDescriptor(db, binding, type);
		if (ded == null || ded.m_selectionSettor == null) {
			return; // error getting the descriptor
		} // end if

		try {
			// Invoke the 'setter' method.
			Object[] parms = { selection };
			// The combo setter was looked up as Object, then String, then AbstractDescriptor. Only
			// the String form converts the selection with toString. The other forms receive it
			// unchanged, and a mismatched type raises IllegalArgumentException, which is logged.
			if (selection != null && ded.m_selectionSettor.getParameterTypes()[0] == String.class) {
				// The setter takes a String.
				parms[0] = selection.toString();
			}
			ded.m_selectionSettor.invoke(ded.m_dataBean, parms);
		} catch (InvocationTargetException e) {
			Throwable t = e.getTargetException();
			if (t instanceof IllegalUserDataException) {
				// This is after all a user data error. Throw it so that the UI can
				// catch it
				throw (IllegalUserDataException) t.fillInStackTrace();
			}
			Object[] args = { ded.m_selectionSettor };
			FrameworkLogger.getLogger().severe(m_loader.format("ep", args));	} 
		catch (Exception e) {
			FrameworkLogger.getLogger().log(Level.SEVERE, "", e);
		}
	} // end of setComboboxSelectionOnBean method

	/*
	 * Build a descriptor holding the getter and setter methods of the bound
	 * attribute for the given type of variable
	 */
	DataExchangeDescriptor getExchangeDescriptor(DataBean db, String binding, int type) {
		// A new descriptor is built on every call, so the reflective lookups below are repeated
		// for each exchange. A null db makes db.getClass() throw NullPointerException out of every
		// public method that uses this.
		DataExchangeDescriptor ded = null;
		// Create a descriptor and go look for the getter and setter.
		if (ded == null) {
			ded = new DataExchangeDescriptor(binding);
		}
		ded.m_dataBean = db;

		// Using the type of the bound variable choose which general
		// getter/setter to look for then refine the name.
		String sMethodName = ""; // used to store string version of methodname so
									// we can create invocation
		Class[] dataType = new Class[1]; // used to specify the parm type for
											// getmethod
		if (type == UITags.BOOLEAN) { // boolean
			// Find a method returning a boolean.
			sMethodName = "is" + ded.m_attribute;
			try {
				// getMethod finds public methods only, including inherited ones, and parameter
				// types must match exactly. A setX(Boolean) or setX(Integer) is not found when
				// looking for the primitive type.
				ded.m_gettor = db.getClass().getMethod(sMethodName, null); // Get
																			// the
																			// 'get'
																			// method
																			// for
																			// that
																			// data
																			// bean
																			// member
			}
			catch (NoSuchMethodException e) {
				// Failure getting getter method.
				sMethodName = "get" + ded.m_attribute; // Convert binding string
														// to 'gettor' method name
				try {
					ded.m_gettor = db.getClass().getMethod(sMethodName, null); // Get
																				// the
																				// 'getter'
																				// method
																				// for
																				// that
																				// data
																				// bean
																				// member
				} catch (NoSuchMethodException ee) {
					// Failure getting getter method.
					Object[] args = { ded.m_attribute };
					FrameworkLogger.getLogger().warning(m_loader.format("eb", args));
				}
			}
			// Find a setter with a method parameter of boolean
			sMethodName = "set" + ded.m_attribute;// Convert binding string to
													// 'settor' method name
			dataType[0] = Boolean.TYPE; // Specify the parm as boolean
			try {
				ded.m_settor = db.getClass().getMethod(sMethodName, dataType); // Get
																				// the
																				// 'set'
																				// method
																				// for
																				// that
																				// data
																				// bean
																				// member
			} // end of try to get settor
			catch (NoSuchMethodException e) {
				// Failure in getting the setter method
				sMethodName = "set" + ded.m_attribute + "Immediate";// Check for
																	// an
																	// 'immediate'
																	// suffix
																	// on the
																	// method

				dataType[0] = Boolean.TYPE; // Specify the parm
				try {
					ded.m_settor = db.getClass().getMethod(sMethodName, dataType); // Get
																					// the
																					// 'set'
																					// method
																					// for
																					// that
																					// data
																					// bean
																					// member
				} // end of try to get settor
				catch (NoSuchMethodException ee) {
					// Failure getting setter method.
					Object[] args = { ded.m_attribute };
					FrameworkLogger.getLogger().warning(m_loader.format("ec", args));
				}
			}
		}

		else if (type == UITags.STRING) { // string
			// Find the getmethod
			sMethodName = "get" + ded.m_attribute;

			try {
				ded.m_gettor = db.getClass().getMethod(sMethodName, null); // Get
																			// the
																			// 'get'
																			// method
																			// for
																			// that
																			// data
																			// bean
																			// member
			}
			catch (NoSuchMethodException e) {
				Object[] args = { ded.m_attribute };
				FrameworkLogger.getLogger().warning(m_loader.format("eb", args));
			}
			// Find the settor with a String parameter
			sMethodName = "set" + ded.m_attribute;
			dataType[0] = String.class; // Need to add object so the setter can
										// know what to send back
			try {
				ded.m_settor = db.getClass().getMethod(sMethodName, dataType); // Get
																				// the
																				// 'set'
																				// method
																				// for
																				// that
																				// data
																				// bean
																				// member
			}
			catch (NoSuchMethodException e) {
				// A missing setter is not reported
				Object[] args = { ded.m_attribute };
			}
		} else if (type == UITags.NUMBER)// integer: getMethod
								// should
								// return an
								// int
		{
			// Find the getmethod
			sMethodName = "get" + ded.m_attribute;
			try {
				ded.m_gettor = db.getClass().getMethod(sMethodName, null); // Get
																			// the
																			// 'get'
																			// method
																			// for
																			// that
																			// data
																			// bean
																			// member
			}
			catch (NoSuchMethodException e) {
				Object[] args = { ded.m_attribute };
				FrameworkLogger.getLogger().warning(m_loader.format("eb", args));
			}
			// Find a set method that takes an int parameter
			sMethodName = "set" + ded.m_attribute;
			// Setters are tried as int, then long, then double, and the first match wins. If a
			// bean overloads setX(int) and setX(long), the int form is used, so a Long value from
			// setIntValueOnBean is then rejected.
			dataType[0] = Integer.TYPE;
			try {
				ded.m_settor = db.getClass().getMethod(sMethodName, dataType); // Get
																				// the
																				// 'set'
																				// method
																				// for
																				// that
																				// data
																				// bean
																				// member
			} catch (NoSuchMethodException notInt) {
				// Didn't take an int. Now see if it takes a long
				dataType[0] = Long.TYPE;
				try {
					ded.m_settor = db.getClass().getMethod(sMethodName, dataType); // Get
																					// the
																					// 'set'
																					// method
																					// for
																					// that
																					// data
																					// bean
																					// member
				} catch (NoSuchMethodException notLong) {
					// Didn't take a long. Now see if it takes a double
					dataType[0] = Double.TYPE;
					try {
						ded.m_settor = db.getClass().getMethod(sMethodName, dataType); // Get
																						// the
																						// 'set'
																						// method
																						// for
																						// that
																						// data
																						// bean
																						// member
					} catch (NoSuchMethodException notDouble) {
						// no. not a double. Report an error
						Object[] args = { ded.m_attribute };
						FrameworkLogger.getLogger().warning(m_loader.format("ec", args));
					}
				}
			} // end of finding an integer setter (one of several possibilities)

		} else if (type == UITags.DATE || type == UITags.TIME) { // date or time
			// Find the getmethod
			sMethodName = "get" + ded.m_attribute;
			try {
				ded.m_gettor = db.getClass().getMethod(sMethodName, null); // Get
																			// the
																			// 'get'
																			// method
																			// for
																			// that
																			// data
																			// bean
																			// member
			}
			catch (NoSuchMethodException e) {
				Object[] args = { ded.m_attribute };
				FrameworkLogger.getLogger().warning(m_loader.format("eb", args));
			}
			// Find a set method that takes a Calendar parameter
			sMethodName = "set" + ded.m_attribute;// Convert binding string to
													// 'settor' method name
			dataType[0] = Calendar.class; // specify the parm
			try {
				ded.m_settor = db.getClass().getMethod(sMethodName, dataType); // Get
																				// the
																				// 'set'
																				// method
																				// for
																				// that
																				// data
																				// bean
																				// member
			}
			catch (NoSuchMethodException e) {
				Object[] args = { ded.m_attribute };
				FrameworkLogger.getLogger().warning(m_loader.format("ec", args));
			}
		} else if (type == UITags.STRING_ENUMERATION) { // list
			// Find the getlist method
			sMethodName = "get" + ded.m_attribute + "List";
			try {
				ded.m_listGettor = db.getClass().getMethod(sMethodName, null); // Get
																				// the
																				// 'get'
																				// method
																				// for
																				// that
																				// data
																				// bean
																				// member
			}
			catch (NoSuchMethodException e) {
				Object[] args = { ded.m_attribute };
				// The list branch is the only one that returns null when getXList is missing.
				// Every other missing method leaves its field null, and the descriptor is still
				// returned.
				FrameworkLogger.getLogger().warning(m_loader.format("eh", args));
				m_exchangeDictionary.remove(db);
				return null;
			}
			// Find the selection method
			sMethodName = "get" + ded.m_attribute + "Selection";
			try {
				ded.m_selectionGettor = db.getClass().getMethod(sMethodName, null); // Get
																					// the
																					// 'get'
																					// method
																					// for
																					// that
																					// data
																					// bean
																					// member
			}
			catch (NoSuchMethodException e) {
				Object[] args = { ded.m_attribute };
				FrameworkLogger.getLogger().warning(m_loader.format("ed", args));
			}
			// Find the setListmethod
			sMethodName = "set" + ded.m_attribute + "List";// Convert binding
															// string to
															// 'settor' method
															// name
			dataType[0] = ItemDescriptor[].class; // Specify the parm. Using
													// Swing itemdescriptor
			try {
				ded.m_settor = db.getClass().getMethod(sMethodName, dataType); // Get
																				// the
																				// 'set'
																				// method
																				// for
																				// that
																				// data
																				// bean
																				// member
			}
			catch (NoSuchMethodException e) {
				Object[] args = { ded.m_attribute };
				FrameworkLogger.getLogger().warning(m_loader.format("ec", args));
			}
			// Find the setSelection method
			dataType[0] = String[].class; // Specify the parm. Trying set as
											// strings first
			sMethodName = "set" + ded.m_attribute + "Selection";
			try {
				ded.m_selectionSettor = db.getClass().getMethod(sMethodName, dataType); // Get
																						// the
																						// 'set'
																						// method
																						// for
																						// that
																						// data
																						// bean
																						// member
			}
			catch (NoSuchMethodException notStrings) {
				// see if the setter requires descriptors
				dataType[0] = AbstractDescriptor[].class; // Specify the
															// parm.trying as
															// descriptors
				sMethodName = "set" + ded.m_attribute + "Selection";
				try {
					ded.m_selectionSettor = db.getClass().getMethod(sMethodName, dataType); // Get
																							// the
																							// 'set'
																							// method
																							// for
																							// that
																							// data
																							// bean
																							// member
				}
				catch (NoSuchMethodException notDescriptors) {
					Object[] args = { ded.m_attribute };
					FrameworkLogger.getLogger().warning(m_loader.format("ee", args));
				}
			}

		} // end of stuff dealing with list
		else if (type == UITags.VALID_VALUE) { // combo
			// Find the getchoices method
			sMethodName = "get" + ded.m_attribute + "Choices";
			try {
				ded.m_listGettor = db.getClass().getMethod(sMethodName, null);
			}
			catch (NoSuchMethodException e) {
				Object[] args = { ded.m_attribute };
				FrameworkLogger.getLogger().warning(m_loader.format("eb", args));
				// Unlike the list branch, the combo branch goes on looking for the other methods
				// when getXChoices is missing.
				m_exchangeDictionary.remove(db);
			}
			// Find the selection method
			sMethodName = "get" + ded.m_attribute;
			try {
				ded.m_selectionGettor = db.getClass().getMethod(sMethodName, null); // Get
																					// the
																					// 'get'
																					// method
																					// for
																					// that
																					// data
																					// bean
																					// member
			}
			catch (NoSuchMethodException e) {
				Object[] args = { ded.m_attribute };
				FrameworkLogger.getLogger().warning(m_loader.format("ed", args));
			}
			// Find the setSelection method
			dataType[0] = Object.class; // Trying Object first
			sMethodName = "set" + ded.m_attribute;
			try {
				ded.m_selectionSettor = db.getClass().getMethod(sMethodName, dataType); // Get
																						// the
																						// 'set'
																						// method
																						// for
																						// that
																						// data
																						// bean
																						// member
			}
			catch (NoSuchMethodException notObject) {
				// see if the setter takes a String
				dataType[0] = String.class; // Specify the parm.trying as string
				sMethodName = "set" + ded.m_attribute;
				try {
					ded.m_selectionSettor = db.getClass().getMethod(sMethodName, dataType); // Get
																							// the
																							// 'set'
																							// method
																							// for
																							// that
																							// data
																							// bean
																							// member
				}
				catch (NoSuchMethodException notString) {
					dataType[0] = AbstractDescriptor.class; // Specify the
															// parm.trying as
															// Abstractdescriptor
					sMethodName = "set" + ded.m_attribute;
					try {
						ded.m_selectionSettor = db.getClass().getMethod(sMethodName, dataType); // Get
																								// the
																								// 'set'
																								// method
																								// for
																								// that
																								// data
																								// bean
																								// member
					}
					catch (NoSuchMethodException notDescriptor) {
						Object[] args = { ded.m_attribute };
						FrameworkLogger.getLogger().warning(m_loader.format("ee", args));
					}
				}
			}
		} // end of stuff dealing with Combo
		else if (type == UITags.CHOICE) {
			// Find the getmethod
			sMethodName = "get" + ded.m_attribute;
			try {
				ded.m_gettor = db.getClass().getMethod(sMethodName, null);
			}
			catch (NoSuchMethodException e) {
				Object[] args = { ded.m_attribute };
				FrameworkLogger.getLogger().warning(m_loader.format("ed", args));
			}
			// Find the settor with a String parameter
			sMethodName = "set" + ded.m_attribute;
			dataType[0] = String.class;
			try {
				ded.m_settor = db.getClass().getMethod(sMethodName, dataType);
			}
			catch (NoSuchMethodException notString) {
				// Check for an 'immediate' suffix on the method
				sMethodName = "set" + ded.m_attribute + "Immediate";
				dataType[0] = String.class;
				try {
					ded.m_settor = db.getClass().getMethod(sMethodName, dataType);
				}
				catch (NoSuchMethodException notImmediate) {
					Object[] args = { ded.m_attribute };
					FrameworkLogger.getLogger().warning(m_loader.format("ee", args));
				}
			}
		}
		else if (type == UITags.TREE) { // tree
			// Find the gettChildren method
			sMethodName = ("get" + ded.m_attribute + "Children");
			try {
				ded.m_gettor = db.getClass().getMethod(sMethodName, null); // Get
																			// the
																			// 'get'
																			// method
																			// for
																			// that
																			// data
																			// bean
																			// member
			}
			catch (NoSuchMethodException e1) {
				Object[] args = { ded.m_attribute };
				FrameworkLogger.getLogger().warning(m_loader.format("ef", args));
			}

			// Find the selection tree
			sMethodName = "get" + ded.m_attribute + "Selection";
			try {
				ded.m_selectionGettor = db.getClass().getMethod(sMethodName, null); // Get
																					// the
																					// 'get'
																					// method
																					// for
																					// that
																					// data
																					// bean
																					// member
			}
			catch (NoSuchMethodException e1) {
				// A missing selection getter is not reported
			}
			// Find the setParent method. Look for NodeDescriptor as the parameter first
			try {
				// The inner catch falls back to a String parameter. If that lookup also fails, its
				// NoSuchMethodException reaches the outer catch, which logs "eg" and leaves
				// m_settor null.
				try {
					dataType[0] = NodeDescriptor.class; // Specify the parm.
					// trying nodedescriptor as the
					// settor type
					sMethodName = "set" + ded.m_attribute + "TreeParent";
					ded.m_settor = db.getClass().getMethod(sMethodName, dataType); // Get
																					// the
																					// 'set'
																					// method
																					// for
																					// that
																					// data
																					// bean
																					// member
				}
				catch (NoSuchMethodException notNode) {
					// If we got here the settor doesn't expect a parm of
					// nodedescriptor
					dataType[0] = String.class; // Specify the parm.trying as
												// string
					sMethodName = "set" + ded.m_attribute + "TreeParent";
					ded.m_settor = db.getClass().getMethod(sMethodName, dataType); // Get
																					// the
																					// 'set'
																					// method
																					// for
																					// that
																					// data
																					// bean
																					// member
				}
			} catch (NoSuchMethodException notParent) {
				Object[] args = { ded.m_attribute };
				FrameworkLogger.getLogger().warning(m_loader.format("eg", args));
			}

			// Find the setSelection method, looking for the nodedescriptor version first
			dataType[0] = NodeDescriptor[].class; // Specify the parm.trying as
													// descriptors
			sMethodName = "set" + ded.m_attribute + "Selection";
			// The NodeDescriptor[] form is looked up first. Method.invoke checks the runtime class
			// of the array, not its elements. An array created as AbstractDescriptor[] is
			// therefore rejected by a NodeDescriptor[] setter even when every element is a
			// NodeDescriptor, and the IllegalArgumentException is only logged.
			try {
				ded.m_selectionSettor = db.getClass().getMethod(sMethodName, dataType); // Get
																						// the
																						// 'set'
																						// method
																						// for
																						// that
																						// data
																						// bean
																						// member
			}
			catch (NoSuchMethodException notNodes) {
				dataType[0] = AbstractDescriptor[].class; // Specify the
															// parm.trying as
															// descriptors
				sMethodName = "set" + ded.m_attribute + "Selection";
				try {
					ded.m_selectionSettor = db.getClass().getMethod(sMethodName, dataType); // Get
																							// the
																							// 'set'
																							// method
																							// for
																							// that
																							// data
																							// bean
																							// member
				}
				catch (NoSuchMethodException notDescriptors) {
					// A missing selection setter is not reported
				}
			}
		} // end of stuff dealing with TREE
		else if (type == UITags.COLUMN) { // table
			// Find the getList method
			sMethodName = "get" + ded.m_attribute + "List";
			// For tables a missing getXList is logged, and the descriptor is still returned.
			try {
				ded.m_listGettor = db.getClass().getMethod(sMethodName, null); // Get
																				// the
																				// 'get'
																				// method
																				// for
																				// that
																				// data
																				// bean
																				// member
			}
			catch (NoSuchMethodException e) {
				Object[] args = { ded.m_attribute };
				FrameworkLogger.getLogger().warning(m_loader.format("eh", args));
			}
			// Find the selection method
			sMethodName = "get" + ded.m_attribute + "Selection";
			try {
				ded.m_selectionGettor = db.getClass().getMethod(sMethodName, null); // Get
																					// the
																					// 'get'
																					// method
																					// for
																					// that
																					// data
																					// bean
																					// member
			}
			catch (NoSuchMethodException e) {
				// A missing selection getter is not reported
			}

			// Find the setList method
			sMethodName = "set" + ded.m_attribute + "List";// Convert binding
															// string to
															// 'settor' method
															// name
			Class[] parms = { ItemDescriptor[].class }; // Specify the parms. It
														// takes a list
			try {
				ded.m_settor = db.getClass().getMethod(sMethodName, parms); // Get
																			// the
																			// 'set'
																			// method
																			// for
																			// that
																			// data
																			// bean
																			// member
			}
			catch (NoSuchMethodException e) {
				Object[] args = { ded.m_attribute };
				FrameworkLogger.getLogger().warning(m_loader.format("ei", args));
			}

			// Find the setSelection method
			sMethodName = "set" + ded.m_attribute + "Selection";
			// String[] is tried first and AbstractDescriptor[] second. setListSelectionOnBean
			// converts to names only for the String[] form.
			parms = new Class[] { String[].class }; // try strings first
			try {
				ded.m_selectionSettor = db.getClass().getMethod(sMethodName, parms); // Get
																						// the
																						// 'set'
																						// method
																						// for
																						// that
																						// data
																						// bean
																						// member
			}
			catch (NoSuchMethodException notStrings) {
				// Try as descriptors
				sMethodName = "set" + ded.m_attribute + "Selection";
				parms = new Class[] { AbstractDescriptor[].class };
				try {
					ded.m_selectionSettor = db.getClass().getMethod(sMethodName, parms); // Get
																							// the
																							// 'set'
																							// method
																							// for
																							// that
																							// data
																							// bean
																							// member
				}
				catch (NoSuchMethodException notDescriptors) {
					// A missing selection setter is not reported
				}
			}
		} // end of stuff dealing with TABLE
		else {
			// log severe error that we don't know what kind of item it is.
			FrameworkLogger.getLogger().severe("JAVADATAEXCHANGER.getExchangeDescriptor Unrecognized Type " + type);
		}
		return ded;
	} // end of getExchangeDescriptor method

	private static String getCopyright() {
		return "(C)Copyright Example Corp. 2000-2009";
	}

} // end of class javaDataExchanger
