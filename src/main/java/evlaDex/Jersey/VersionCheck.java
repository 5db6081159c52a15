/*
 * Compares the client version string with MyApp.verRetail. When the number after the last dot of
 * the client version is greater, it turns PBank.webinfo off and builds PBank.newMessage in the
 * language chosen by intregion0. It returns true on every path.
 */
package evlaDex.Jersey;

import gl.MBank;
import gl.PBank;

import jp.belladex.uenda.Msgf1;

import evlaDex.xtunes.MyApp;

public class VersionCheck {

	private boolean alivef = MyApp.alivef;

	Msgf1 mf1 = new Msgf1();

	MBank mbank = new MBank();
	PBank pbank = new PBank();


	//--------------------------------------------------------------------------------------------------------------------------------------
	public boolean versionCheck(String line, String lclientL, String releaseVersion, String clientVersion, String srvnoL, int intregion0)
	//--------------------------------------------------------------------------------------------------------------------------------------
	{

		boolean retf = true;


		String srvnoTemp = srvnoL;

		// Null versions become "" so the length test below cannot throw.
		if (releaseVersion == null)
			releaseVersion = "";


		if (clientVersion == null)
			clientVersion = "";

		// An identical string skips the comparison, and nothing in PBank changes.
		if (!lclientL.equals(MyApp.verRetail))
		{
			String lclientL0 = lclientL.substring(lclientL.indexOf("-")+1);	// pto-xvt0.2.1506 ==> xvt0.2.1506

			// Only the part after the last dot is compared, as a number: "xvt0.2.1506" gives
			// 1506.0, which beats a retail value ending ".1499". A part that is not a number makes
			// Double.valueOf throw.
			Double d1 = Double.valueOf(lclientL0.substring(lclientL0.lastIndexOf(".")+1));

			Double d2 = Double.valueOf(MyApp.verRetail.substring(MyApp.verRetail.lastIndexOf(".")+1));
			if (d1 > d2)
			{
				// Only set when the client number is larger; an equal or smaller one leaves
				// webinfo and newMessage as they were.
				PBank.webinfo = false;

				// Reads the value from the end as yyyyMMddHHmm and rearranges it into "HH:mm
				// dd/MM/yyyy". Fewer than 8 characters are shown as they are.
				String releaseVersionw = releaseVersion.length() < 8 ? releaseVersion : releaseVersion.substring(releaseVersion.length()-4, releaseVersion.length()-2 ) +	// 時
						":" +
						releaseVersion.substring(releaseVersion.length()-2) +									// 分
						" " +
						releaseVersion.substring(releaseVersion.length()-6, releaseVersion.length()-4 ) +		// 日
						"/" +
						releaseVersion.substring(releaseVersion.length()-8, releaseVersion.length()-6 ) +		// 月
						"/" +
						releaseVersion.substring(0, releaseVersion.length()-8 );								// 年




				// Japanese and Chinese messages show the raw lclientL or releaseVersion, and only
				// English uses the rearranged releaseVersionw. Any other region leaves newMessage
				// unchanged.
				if (intregion0 == PBank.JP)
					PBank.newMessage = "latest: '" + lclientL + "' バージョン.(default: '" + releaseVersion + "')";
				
				else if (intregion0 == PBank.ENG)
					PBank.newMessage = "we have a '" + releaseVersionw + "' Version";
				else if (intregion0 == PBank.CN)
					PBank.newMessage = " 我们有一个 ' " + lclientL + " ' 版本。";

			}
			// Set on both branches, so the result never depends on the comparison; effects are
			// seen only in PBank.
			retf = true;
		}

		return retf;
		
	}

}
