/*
 * Returns the present time of day, to the millisecond, on the date held in PBank.fackDate when
 * that is set, or on today's date otherwise; the value is built as text and parsed back in the
 * system time zone.
 */
package jp.belladex.uenda;

import gl.PBank;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Date;

public class MyLocalDateTime {
  public static boolean alivef = true;
  public Msgf1 mf1 = new Msgf1();

  public static LocalDateTime now() {
    String ldt = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS"));
    String fackDateTime = null;
    // Both branches give yyyy/MM/dd HH:mm:ss.SSS: the 12 characters after T are the clock time,
    // and dashes become slashes for the parser below.
    if (PBank.fackDate == null) {
      fackDateTime = ldt.substring(0, ldt.indexOf("T")).replace("-", "/") + " "
          + ldt.substring(ldt.indexOf("T") + 1, ldt.indexOf("T") + 9 + 4);
    } else {
      fackDateTime = PBank.fackDate.replace("-", "/") + " "
          + ldt.substring(ldt.indexOf("T") + 1, ldt.indexOf("T") + 9 + 4);
    }
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss.SSS");
    Date formatDate = null;
    try {
      formatDate = sdf.parse(fackDateTime);
    } catch (ParseException e) {
      e.printStackTrace();
    }

    return LocalDateTime.ofInstant(formatDate.toInstant(), ZoneId.systemDefault());

  }
}
