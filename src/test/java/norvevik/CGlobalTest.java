package norvevik;

import static org.junit.Assert.assertFalse;

import org.junit.Test;

/**
 * The registration check refuses texts that are not keys; no key is made here.
 */
public class CGlobalTest
{
	@Test
	public void malformedRegistrationTextsAreRefused()
	{
		CGlobal oGlobal = new CGlobal();
		// The texts are: empty, a short text with both separators, digits only, no bar, a
		// non-number after the bar, and letters before it.
		String[] aTexts = {"", "1%2|3", "12345678901234", "72%101%108%108", "72%101%108|abc", "a%b%c%d|147000"};
		for (String sText : aTexts)
			assertFalse(sText, oGlobal.checkValidityRegText(sText));
		// Refused texts must leave the copy unregistered.
		assertFalse(oGlobal.registered());
	}
}
