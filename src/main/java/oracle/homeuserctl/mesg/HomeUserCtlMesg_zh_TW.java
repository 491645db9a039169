/*
 * Traditional Chinese text for the same message keys, which ResourceBundle.getBundle picks for the
 * zh_TW locale. ListResourceBundle reads getContents on first use and serves lookups from its
 * cached map.
 */
package oracle.homeuserctl.mesg;

import java.util.ListResourceBundle;

public class HomeUserCtlMesg_zh_TW extends ListResourceBundle {

	/**
	 * NodeNotUpdated and NodesNotUpdated carry the same text here, so whichever key the caller
	 * chooses prints the same line. The two count lines start with eight spaces and many values
	 * end in a newline. Both are part of the text, so output layout comes from these values.
	 */
	static final Object[][] contents = { 
			{ "Username", "使用者名稱:"},
			{ "LoginUser", "登入使用者: %s\n" }, 
			{ "Password1", "輸入新密碼: " },
			{ "Password2", "確認新密碼: " }, 
			{ "Error", "錯誤: " },
			{ "InsufficientPrivilege", "權限不足." },
			{ "UnableToOpenLog", "無法開啟/建立日誌檔." },
			{ "InvalidAction", "要求的動作無效." }, 
			{ "CurrentOracleHome", "目前的 Oracle 本位目錄 : " }, 
			{ "CurrentOraHomeUser", "目前 Oracle 本位目錄的 Oracle 本位目錄使用者 : " },
			{ "UpdateResultForHost", "節點 %s 的密碼更新結果:\n" },
			{ "UpdatedSuccessfully", "        %d/%d 服務已更新密碼.\n" },
			{ "UpdatedFailed", "        %d/%d 服務無法更新密碼.\n" },
			{ "UpdatedHostFailed", "%s 的密碼更新作業失敗.\n" },
			{ "UpdatedPasswordFailed", "密碼更新作業失敗.\n" },
			{ "NoActiveNodes", "叢集中沒有作用中節點.\n" },
			{ "NodeNotUpdated", "下列非作用中節點未進行更新新密碼作業:\n" }, 
			{ "NodesNotUpdated", "下列非作用中節點未進行更新新密碼作業:\n" }, 
			{ "NodesServicesError", "節點 %s %s\n" }, 
			{ "HasNoServices", "未擷取任何服務.\n" }, 
			{ "PauseOnExit", "\n請按 Enter 結束 " },
			{ "Warning", "\n您可以使用此工具來更新「Oracle 本位目錄」中「Windows 服務」的密碼.\n輸入的密碼必須與當作「Oracle 本位目錄使用者」之 Windows 使用者\n帳戶的密碼相同. 請先使用 Windows 作業系統工具變更\nWindows 密碼, 然後使用此工具將「Oracle 本位目錄」中的\nWindows 服務更新為使用相同的密碼.\n\n" }, 
			{ "ShowHelp", "orahomeuserctl list\norahomeuserctl updpwd [-user username] [-host hostname1, hostname2,..] [-log logfilename]\n" } 
	};
	@Override
	public Object[][] getContents() {
		return contents;
	}

}
