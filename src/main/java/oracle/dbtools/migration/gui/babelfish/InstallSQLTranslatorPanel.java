/*
 * Builds a Swing form for choosing a translator type, an online or offline install, and an
 * optional new SQL profile with a name and a connection. Two item listeners chain together.
 * Selecting offline deselects the online button, which unchecks and disables the create-profile
 * box, and that box's own listener then disables the profile fields. The getters read the live
 * component state at call time. actionPerformed copies those values into fields and closes the
 * JEWTDialog that fired the event, so the panel must be registered as an action listener on that
 * dialog.
 */
package oracle.dbtools.migration.gui.babelfish;

import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.dbtools.db.Messages;
import oracle.dbtools.migration.gui.SEMessages;
import oracle.dbtools.raptor.controls.DBConnectionComboBox;
import oracle.ide.help.HelpSystem;

/**
 * This class contains the selector panel
 * 
 */
public class InstallSQLTranslatorPanel extends JPanel implements ActionListener {
	
	/**
	 * Holds the three fixed labels set up in the constructor; its selected label is what
	 * getTranslatorType returns.
	 */
	public JComboBox translatorType;
	public JCheckBox createNewProfile;
	public JTextField profileName;
	public DBConnectionComboBox profileConnection;
	/**
	 * The combo box from the DBConnectionComboBox, assigned in the constructor;
	 * getProfileConnection reads it.
	 */
	JComboBox profileConn = null;
	public JPanel profilePanel = null;
	public JRadioButton onlineButton;
	private static final long serialVersionUID = 1L;
	
	public InstallSQLTranslatorPanel(boolean offlineAllowed) {
		HelpSystem.getHelpSystem().registerTopic(this, "f1_installSQLTranslator_html");
		setLayout(new GridLayout(0, 1));
		JPanel controlPanel = new JPanel();
		controlPanel.setLayout(new GridLayout(0, 2));
		JLabel lbl = new JLabel();
		lbl.setText(SEMessages.getString("translatorPanel.1"));
		controlPanel.add(lbl);
		// The install tasks compare the translator type against these exact labels with
		// equalsIgnoreCase to choose jars, resources, package scripts and zip names, so renaming a
		// label means changing those comparisons too.
		String[] stringTypes = { "Sybase SQL Translator", "SQL Server SQL Translator", "DB2 SQL Fingerprinter"};
		translatorType = new JComboBox(stringTypes);
		translatorType.setSelectedIndex(0);
		translatorType.getAccessibleContext().setAccessibleName(SEMessages.getString("translatorPanel.1"));
		
		controlPanel.add(translatorType);

		final JLabel onlineModelLabel = new JLabel();
		onlineModelLabel.setText(SEMessages.getString("onlineOfflineModelLabel"));
		controlPanel.add(onlineModelLabel);
		
		onlineButton = new JRadioButton(SEMessages.getString("onlineButtonText"));
		onlineButton.setSelected(true);
		// createNewProfile is read only when the event fires, by which time the constructor has
		// assigned it.
		onlineButton.addItemListener(new ItemListener() {
		      public void itemStateChanged(ItemEvent e) {
		        // Because both buttons share the ButtonGroup, this branch runs when offline is
		        // chosen. Unchecking the box fires its own listener, which disables the profile
		        // fields, so a profile can only be requested in online mode.
		        if (e.getStateChange() == ItemEvent.DESELECTED) {
		        	createNewProfile.setSelected(false);
		        	createNewProfile.setEnabled(false);
		        }else {
		        	createNewProfile.setEnabled(true);
		        }
		      }
		    });

		JRadioButton offlineButton = new JRadioButton(SEMessages.getString("offlineButtonText"));
		
		ButtonGroup modeGroup = new ButtonGroup();
		modeGroup.add(onlineButton);
		modeGroup.add(offlineButton);
		
		JPanel modes = new JPanel();
		modes.setLayout(new GridLayout(0, 2));
		modes.add(onlineButton);
		modes.add(offlineButton);
		controlPanel.add(modes);

		final JLabel createProfileText = new JLabel();
		controlPanel.add(createProfileText);
		createProfileText.setText(SEMessages.getString("translatorPanel.2"));
		
		createNewProfile = new JCheckBox();
		createNewProfile.getAccessibleContext().setAccessibleName(SEMessages.getString("translatorPanel.2"));
		controlPanel.add(createNewProfile);

		profilePanel = new JPanel();
		TitledBorder border = BorderFactory.createTitledBorder("SQL Profile");
		profilePanel.setBorder(border);

		final JLabel nameLbl = new JLabel();
		// The name and connection controls start disabled to match the create-profile box, which
		// starts unchecked.
		nameLbl.setEnabled(false);
		nameLbl.setText(SEMessages.getString("translatorPanel.3"));
		profilePanel.setLayout(new GridLayout(0, 2));
		profilePanel.add(nameLbl);
		profileName = new JTextField();
		profileName.getAccessibleContext().setAccessibleName(SEMessages.getString("translatorPanel.3"));
		profileName.setEnabled(false);
		profilePanel.add(profileName);
		final JLabel connLabel = new JLabel();
		connLabel.setEnabled(false);
		connLabel.setText(SEMessages.getString("translatorPanel.4"));
		profilePanel.add(connLabel);
		DBConnectionComboBox conn = new DBConnectionComboBox();
		conn.getAccessibleContext().setAccessibleName(Messages.getString("translatorPanel.4"));
		profileConn = conn.getJComboBox();
		profileConn.setEnabled(false);
		createNewProfile.setMaximumSize(profileConn.getSize());
		profilePanel.add(profileConn);
		profilePanel.setEnabled(false);
		add(controlPanel);
		add(profilePanel);
		translatorType.setSize(profileConn.getPreferredSize());
		// Mirrors the checkbox onto the profile border panel, both labels, the name field and the
		// connection combo: all five are enabled together or disabled together.
		createNewProfile.addItemListener(new ItemListener() {
		      public void itemStateChanged(ItemEvent e) {
		        if (createNewProfile.isSelected()) {
		        	profilePanel.setEnabled(true);
		        	connLabel.setEnabled(true);
		        	profileConn.setEnabled(true);
		        	nameLbl.setEnabled(true);
		        	profileName.setEnabled(true);
		        } else {
		        	profilePanel.setEnabled(false);
		        	connLabel.setEnabled(false);
		        	profileConn.setEnabled(false);
		        	nameLbl.setEnabled(false);
		        	profileName.setEnabled(false);
		        }
		      }
		    });
	}

	/**
	 * Returns one of the three labels, or null if the combo box is unset.
	 */
	public String getTranslatorType() {
		if (translatorType != null) {
			return (String) translatorType.getSelectedItem();
		} else {
			return null;
		}
	}
	
	/**
	 * Reports false when the box is absent, and otherwise its checked state.
	 */
	public boolean hasProfile() {
		if (createNewProfile != null) {
			return createNewProfile.isSelected();
		} else {
			return false;
		}
	}

	public String getProfileName() {
		if (profileName != null) {
			return profileName.getText();
		} else {
			return null;
		}
	}

	/**
	 * Returns the selected connection entry cast to String; JComboBox returns null when nothing is
	 * selected.
	 */
	public String getProfileConnection() {
		if (profileConn != null) {
			return (String) profileConn.getSelectedItem();
		} else {
			return null;
		}
	}

	/**
	 * These fields hold the values captured when the dialog's action fires, so they can still be
	 * read after the dialog has closed.
	 */
	String _profileConnection = null;
	String _profileName = null;
	String _translatorType = null;
	boolean _createNewProfile = false;

	@Override
	public void actionPerformed(ActionEvent event) {
		_profileConnection = getProfileConnection();
		_profileName = getProfileName();
		_createNewProfile = hasProfile();
		_translatorType = getTranslatorType();
		JEWTDialog dialog = (JEWTDialog)event.getSource();
		dialog.closeDialog(false);
	}
	
	public boolean isOnlineMode() {
		return onlineButton.isSelected();
	}
}
