package evlaDex.xtunes;

import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import javafx.application.Platform;
import javafx.scene.Node;
import javafx.scene.input.MouseButton;
import javafx.scene.input.MouseEvent;
import javafx.stage.Stage;

/** Test helper: runs work on the JavaFX thread and drives the window as a user would. */
public class Fx {

	public static <T> T call(Callable<T> work) throws Exception {
		CompletableFuture<T> done = new CompletableFuture<>();
		Platform.runLater(() -> {
			try {
				done.complete(work.call());
			} catch (Throwable e) {
				done.completeExceptionally(e);
			}
		});
		return done.get(30, TimeUnit.SECONDS);
	}

	public static void run(Runnable work) throws Exception {
		call(() -> {
			work.run();
			return null;
		});
	}

	/** Opens the program's window as MyApp does and returns its stage. */
	public static Stage openWindow() throws Exception {
		return call(() -> {
			Stage stage = new Stage();
			new MyApp().start(stage);
			return stage;
		});
	}

	@SuppressWarnings("unchecked")
	public static <T extends Node> T node(Stage stage, String id) {
		return (T) stage.getScene().lookup("#" + id);
	}

	public static void click(Node node) {
		node.fireEvent(new MouseEvent(MouseEvent.MOUSE_CLICKED, 0, 0, 0, 0, MouseButton.PRIMARY, 1,
				false, false, false, false, true, false, false, false, false, false, null));
	}

	/** Lets the window's frame timer run a few frames. */
	public static void frames() throws Exception {
		Thread.sleep(300);
		run(() -> { });
	}
}
