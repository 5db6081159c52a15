/*
 * Posts a JSON string to a URL and returns the reply body, or null when sending fails. The reply
 * is also passed through JHM.get, and a "status" entry in the resulting map is forwarded to
 * PrimaryController.setStatus.
 */
package jp.belladex.uenda;

import java.io.IOException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.HashMap;

import evlaDex.Jersey.Jsons.JsonHashMap;
import evlaDex.xtunes.PrimaryController;

public class NewHttpPost {
  HashMap<String, String> postHash = new HashMap<String, String>();
  Msgf1 mf1 = new Msgf1();
  JsonHashMap JHM = new JsonHashMap();

  /**
   * Synchronized, so calls on one instance run one at a time; each call opens its own HttpClient
   * and waits for the reply.
   */
  public synchronized String newHttpPost(String line, String urlStr, String postData) {

    /* POSTメソッドの作成 */
    HttpResponse<String> response = null;
    HttpClient httpclient = HttpClient.newHttpClient();
    HttpRequest request = HttpRequest.newBuilder().uri(URI.create(urlStr))
        .POST(HttpRequest.BodyPublishers.ofString(postData))
        .header("Content-Type", "application/json")
        .build();

    try {
      response = httpclient.send(request, HttpResponse.BodyHandlers.ofString());
    } catch (InterruptedException e) {
      System.out.println(mf1.print(true, String.format("InterruptedException e : " + e)));
      // Sets the interrupt flag again, which catching the exception cleared, so the caller can
      // still see it.
      Thread.currentThread().interrupt();
    } catch (IOException e) {
      System.out.println(mf1.print(true, String.format("IOException e : " + e)));
    }
    // no reply: the post failed
    if (response == null) {
      return null;
    }
    String resultstr = response.body();
    HashMap<String, String> mapMsg = JHM.get(mf1.selfLine("", true), resultstr);
    if (mapMsg.get("status") != null) {
      PrimaryController.setStatus(mapMsg.get("status"));
    }

    return resultstr;

  }

}
