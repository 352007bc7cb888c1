/*
 * Holds process-wide settings as public static, non-final fields: country and currency codes,
 * currency name, API key, environment, log tag and country.
 */
package siku.cam.lb;

public class Constant {
	public static short IDN_COUNTRY_CODE = 104;
	public static short IDN_CURRENCY_CODE = 104;
	public static String CURRENCY_COUNTRY="Kyat";
	public static String  IDN_API_KEY="YOUR_API_KEY";
	public static String ENVIRONMENT="Production";
	public static String TAG="CodaApps";
	public static String SELECTED_COUNTRY="Myanmar";
}
