/*
 * Starts this app's activities through InterstitialHelper, always calling prepare before execute
 * with a LaunchRequest that holds the parent and intent. launchByName prefixes a simple name with
 * the package name and loads that class by reflection. An Activity subclass is launched. Any other
 * class is instantiated, and its runIntent methods are called with the parent.
 */
package com.mivorio.dev605377.app616130;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ActivityLauncher {
	
	public static void launch(final Activity parent, final Intent intent) {
		InterstitialHelper.prepare();
		InterstitialHelper.execute(parent, new LaunchRequest(parent, intent));
	}
	
	public static void launchByName(final Activity parent, final String name, final String activity) {
		final String pkg = parent.getPackageName();
		// For package com.example and name Main, the class looked up is com.example.Main.
		final String className = pkg + "." + name;
		
		try {
			Class<?> loaded = Class.forName(className);
			if (Activity.class.isAssignableFrom(loaded)) {
				final Intent intent = new Intent(parent, loaded);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				InterstitialHelper.prepare();
				InterstitialHelper.execute(parent, new LaunchRequest(parent, intent));
			} else {
				// Not an activity: instantiate it and call its runIntent method instead
				final Object instance = loaded.newInstance();
				final Method[] methods = loaded.getDeclaredMethods();
				// Only methods declared on the class itself are searched, not inherited ones; each
				// one named runIntent is invoked with the parent, and exceptions thrown inside it
				// are ignored.
				for (Method method : methods) {
					if (method.getName().equals("runIntent")) {
						try {
							method.invoke(instance, parent);
						} catch (InvocationTargetException e) {
						}
					}
				}
			}
		} catch (ClassNotFoundException noClass) {
			// The activity argument is used only in this toast text.
			final String text = "Unknown class '" + className + "' for '" + activity + "' activity.";
			Toast.makeText(parent, text, Toast.LENGTH_LONG).show();
		} catch (InstantiationException e) {
		} catch (IllegalAccessException e) {
		}
	}
}
