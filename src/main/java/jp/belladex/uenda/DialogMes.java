/*
 * Swing frame whose dlog adds a MessageDialog button at the top of its content pane, then shows
 * the text in a blocking message dialog.
 */
package jp.belladex.uenda;

import java.awt.BorderLayout;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

public class DialogMes extends JFrame {
	static JPanel pane;

	public DialogMes(String title) {
		super(title);
	}

	public void dlog(String messtr) {
		pane = (JPanel) getContentPane();
		pane.add(new JButton("MessageDialog"), BorderLayout.NORTH);
		JOptionPane.showMessageDialog(pane, messtr);
	}
}
