/*
 * Callable that sends postData to urlStr as a single HTTP POST through HttpURLConnection and
 * returns the response body decoded as UTF-8. Redirects are not followed, and the request body is
 * encoded as ISO-8859-1. When the server answers with an error status, the error stream's body is
 * returned instead of the normal body. A connect timeout surfaces as ConnectTimeoutException, and
 * IO failures that produced no status code are rethrown. As a Callable, each instance can be
 * handed to an executor for one request.
 */
package jp.belladex.uenda;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Callable;

public class HttpPost2 implements Callable<String> {
	private final String urlStr;
	private final String postData;
	/**
	 * That is 200 seconds to connect and 100 seconds for each read.
	 */
	private final int connectTimeout = 200000;// ms
	private final int readTimeout = 100000;// ms

	public HttpPost2(String urlStr, String postData) {
		this.urlStr = urlStr;
		this.postData = postData;
	}

	@Override
	public String call() throws Exception {
		String resultstr = "";

		URL url = new URL(urlStr);
		HttpURLConnection connection = (HttpURLConnection) url.openConnection();
		connection.setConnectTimeout(connectTimeout);
		connection.setReadTimeout(readTimeout);

		connection.setInstanceFollowRedirects(false);
		// Asks the server not to keep the connection alive, consistent with the disconnect in the
		// finally block.
		connection.setRequestProperty("Connection", "close");
		connection.setDoOutput(true);
		connection.setRequestMethod("POST");
		try {
			connection.connect();
		} catch (SocketTimeoutException e) {
			throw new ConnectTimeoutException(e);
		}

		ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
		String contentType = null;
		String location = null;
		int httpStatusCode = -1;
		try {
			OutputStream outputStream = null;
			InputStream inputStream = null;

			try {
				outputStream = connection.getOutputStream();
				// ISO8859_1 maps each char to one byte, so characters above U+00FF are replaced by
				// '?'.
				outputStream.write(postData.getBytes("ISO8859_1"));
			} finally {
				safetyClose(outputStream);
			}
			try {
				inputStream = connection.getInputStream();
				// available() only sizes the buffer. The +1 keeps the buffer non-empty when
				// nothing is buffered yet, because reading into a zero-length array returns 0 and
				// this loop would never reach -1.
				int availableSize = inputStream.available();
				byte[] bytes = new byte[availableSize + 1];

				for (;;) {
					int size = inputStream.read(bytes);
					if (-1 == size) {
						// The headers and status are read only once the body has been fully
						// drained.
						contentType = connection.getHeaderField("Content-Type");
						location = connection.getHeaderField("Location");
						httpStatusCode = connection.getResponseCode();
						break;
					}

					byteArrayOutputStream.write(bytes, 0, size);
				}
			} finally {
				safetyClose(inputStream);
			}
		} catch (IOException e) {
			try {
				// getResponseCode can itself throw or return -1. In both cases no usable HTTP
				// reply exists, and the original IOException is rethrown.
				httpStatusCode = connection.getResponseCode();
			} catch (Exception e2) {
				httpStatusCode = -1;
			}
			if (-1 == httpStatusCode) {
				throw e;
			}

			// collect the error body as the result
			InputStream errorStream = connection.getErrorStream();
			// getErrorStream returns null when there is no error body, and the result is then
			// empty. A failure while reading is printed, and whatever was already collected is
			// kept.
			if (null != errorStream) {
				try {
					int availableSize = errorStream.available();
					byte[] bytes = new byte[availableSize + 1];

					for (;;) {
						int size = errorStream.read(bytes);
						if (-1 == size) {
							break;
						}
						byteArrayOutputStream.write(bytes, 0, size);
					}
					contentType = connection.getHeaderField("Content-Type");
				} catch (Exception ex) {
					ex.printStackTrace();
				} finally {
					safetyClose(errorStream);
				}
			}

		} finally {
			// Runs on every path, including the rethrows above.
			connection.disconnect();
		}
		byte[] bytes = byteArrayOutputStream.toByteArray();
		resultstr += new String(bytes, StandardCharsets.UTF_8);
		return resultstr;
	}

	/**
	 * Closes a stream when present and prints close failures instead of throwing them. This way a
	 * close error in a finally block cannot replace an exception already propagating from the try.
	 */
	private static void safetyClose(Closeable c) {
		if (null == c) {
			return;
		}
		try {
			c.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Checked exception thrown by call when connect() times out. Every constructor passes its
	 * arguments straight to Exception.
	 */
	public static class ConnectTimeoutException extends Exception {

		private static final long serialVersionUID = 1L;

		public ConnectTimeoutException() {
			super();
		}

		public ConnectTimeoutException(String message, Throwable cause, boolean enableSuppression,
				boolean writableStackTrace) {
			super(message, cause, enableSuppression, writableStackTrace);
		}

		public ConnectTimeoutException(String message, Throwable cause) {
			super(message, cause);
		}

		public ConnectTimeoutException(String message) {
			super(message);
		}

		public ConnectTimeoutException(Throwable cause) {
			super(cause);
		}
	}
}
