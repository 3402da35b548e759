/*
 * Provides one shared java.util.logging Logger registered under the okio.Okio name.
 */
package unnamed;

import java.util.logging.Logger;

public abstract class OkioLogHolder {
	public static final Logger logger = Logger.getLogger("okio.Okio");
}
