/*
 * Posts a JSON string to a URL with Apache HttpClient 5 and returns the response body as text. A
 * 200 reply with an empty body becomes "true"; any other reply returns its body unchanged. Any
 * exception is instead turned into a message from an MBank array indexed by PBank.intregion0, and
 * the UI is also told through PrimaryController.setMessage.
 */
package jp.belladex.uenda;

import gl.MBank;
import gl.PBank;

import org.apache.hc.client5.http.classic.methods.HttpPost;
import org.apache.hc.client5.http.impl.classic.CloseableHttpClient;
import org.apache.hc.client5.http.impl.classic.CloseableHttpResponse;
import org.apache.hc.client5.http.impl.classic.HttpClients;
import org.apache.hc.core5.http.ContentType;
import org.apache.hc.core5.http.HttpEntity;
import org.apache.hc.core5.http.io.entity.EntityUtils;
import org.apache.hc.core5.http.io.entity.StringEntity;

import evlaDex.xtunes.PrimaryController;

public class HttpClient5Classic {
	public static String httpClient5Classic(String line, String urlStr, String postData) {
		String resultstr = "";
		// try-with-resources closes the response before the client, on failure as well.
		try (final CloseableHttpClient httpclient = HttpClients.createDefault()) {
			final HttpPost httpPost = new HttpPost(urlStr);
			httpPost.setHeader("Content-type", "application/json; charset=UTF-8");
			httpPost.setEntity(new StringEntity(postData, ContentType.APPLICATION_JSON));

			try (final CloseableHttpResponse response = httpclient.execute(httpPost)) {
				final int code = response.getCode();//200 normal,404,500

				final HttpEntity entity = response.getEntity();
				// The body is read before the status is checked, so error pages such as a 500 body
				// are returned as text too.
				resultstr = EntityUtils.toString(entity);
				if (code == 200) {
					if (resultstr.equals("")) {
						resultstr = "true";

					}
				}
			}
		} catch (Exception e1) {
			System.out.println(Msgf1.print(true, String
					.format("e : " + e1 + "\n" + urlStr + "\n123456789012345678901234567890123456789012345678901234567890")));
			// no Server
			if ((e1.toString()).indexOf("そのようなホストは不明です") > -1) {
				PrimaryController.setMessage("404");
				resultstr = MBank.mesSrvNotFound[PBank.intregion0];
			} else {
				PrimaryController.setMessage(MBank.mesConnectionRefused[PBank.intregion0]);
				resultstr = MBank.mesConnectionRefused[PBank.intregion0];
			}
		} // catch
		return resultstr;
	}
}
