package oracle.stellent.ridc;

import java.util.ArrayList;
import java.util.List;

import oracle.stellent.ridc.common.util.StringTools;
import oracle.stellent.ridc.i18n.locale.RIDCMessages;

/**
 * Class to store RIDC version specific information.
 * 
 * The current version string is a dot-delimited string of integer values.
 * 
 */
public class RIDCVersionProperties {

	/**
	 * Dot-delimited string indicating the current version of the library.
	 * 
	 * @return The dot-delimited version
	 */
	public static String getVersion() {
		return "11.1.1.9.0.7983";
	}

	/**
	 * Checks the version (like {@code 11.1}) against the system's RIDC version.
	 * 
	 * @param reqVersion
	 *            the required version
	 * @return true if the required version is equal to or lower than the library version,
	 *         comparing the values from left to right
	 * @throws NumberFormatException
	 *             If version values cannot be parsed as integers, or the required version has
	 *             more values than the library version
	 */
	public static boolean isCompatible(String reqVersion) throws NumberFormatException {
		// check version
		List<Integer> minVersion = new ArrayList<Integer>();
		List<Integer> currentVersion = new ArrayList<Integer>();
		String current = RIDCVersionProperties.getVersion();
		if (!StringTools.isEmpty(current)) {
			for (String versionPart : current.split("\\.")) {
				currentVersion.add(new Integer(versionPart));
			}
		}

		if (!StringTools.isEmpty(reqVersion)) {
			for (String versionPart : reqVersion.split("\\.")) {
				minVersion.add(new Integer(versionPart));
			}
		}
		// A required version with more parts than the library version is reported as a
		// NumberFormatException rather than returning false. For example, "11.1.1.9.0.7983.1" has
		// 7 parts against 6.
		if (minVersion.size() > currentVersion.size()) {
			throw new NumberFormatException(RIDCMessages.required_version_more_specific(reqVersion, current).toString());
		}
		for (int compareCnt = 0; (compareCnt < minVersion.size())
				&& (currentVersion.get(compareCnt).intValue() <= minVersion.get(compareCnt).intValue()); compareCnt++) {
			if (minVersion.get(compareCnt).intValue() > currentVersion.get(compareCnt).intValue()) {
				return false;
			}
		}
		return true;
	}
}
