/*
 * Robolectric tests check that each generated raw and drawable resource id maps back to its own
 * package-qualified name and actually loads. They also check that the icon mipmap is the
 * application's icon. Every id first passes through checkName, which asserts the name before the
 * id is used.
 */
package com.alvilia.merchant;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
	private final Context context = RuntimeEnvironment.getApplication();
	private final Resources resources = context.getResources();

	/**
	 * Reads the static int through reflection, so the receiver is null. Builds the expected name
	 * from the nested class's simple name, for example "com.alvilia.merchant:raw/x".
	 */
	private int checkName(Field field) throws Exception {
		int id = field.getInt(null);
		assertEquals("com.alvilia.merchant:" + field.getDeclaringClass().getSimpleName() + "/" + field.getName(), resources.getResourceName(id));
		return id;
	}

	@Test
	public void rawOpens() throws Exception {
		for (Field field : R.raw.class.getFields()) {
			// Opening and closing the stream proves the raw file resolves without reading its
			// bytes.
			resources.openRawResource(checkName(field)).close();
		}
	}

	@Test
	public void drawablesLoad() throws Exception {
		for (Field field : R.drawable.class.getFields()) {
			assertNotNull(resources.getDrawable(checkName(field), null));
		}
	}

	@Test
	public void iconIsTheAppIcon() throws Exception {
		assertNotNull(resources.getDrawable(checkName(R.mipmap.class.getField("icon")), null));
		// Ties the resource to the icon the manifest declares for the application.
		assertEquals(R.mipmap.icon, context.getApplicationInfo().icon);
	}
}
