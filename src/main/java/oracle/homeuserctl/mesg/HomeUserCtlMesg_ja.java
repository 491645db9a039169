/*
 * Provides the Japanese wording for the tool's messages under the default bundle's keys.
 * ResourceBundle.getBundle selects it for Japanese-language locales and resolves missing keys
 * through the unsuffixed parent bundle.
 */
package oracle.homeuserctl.mesg;

import java.util.ListResourceBundle;

/**
 * List resource bundle for the OracleHomeUserCtl messages (ja)
 */
public class HomeUserCtlMesg_ja extends ListResourceBundle
{
   /**
    * NodeNotUpdated and NodesNotUpdated carry identical text here, so choosing the singular or
    * plural key makes no visible difference in this locale. In UpdateResultForHost the %s sits
    * inside the sentence, so the node name lands mid-sentence while the caller still passes one
    * argument.
    */
   static final Object[][] contents = 
   {
      {"Username", "ユーザー名:"},
      {"LoginUser", "ログイン・ユーザー: %s\n"},
      {"Password1", "新規パスワードの入力: "},
      {"Password2", "新規パスワードの確認: "},
      {"Error", "エラー: "},
      {"InsufficientPrivilege", "権限が不十分です。"},
      {"UnableToOpenLog", "ログ・ファイルをオープン/作成できません。"},
      {"InvalidAction", "無効なアクションがリクエストされました。"},
      {"CurrentOracleHome", "現在のOracleホーム :"},
      {"CurrentOraHomeUser", "OracleホームのOracleホーム・ユーザー"},
      {"UpdateResultForHost", "ノード%sのパスワード更新結果:\n"},
      {"UpdatedSuccessfully", "        %d/%dサービスによりパスワードが更新されました。\n"},
      {"UpdatedFailed", "        %d/%dサービスはパスワードの更新に失敗しました。\n"},
      {"UpdatedHostFailed", "%sのパスワード更新操作に失敗しました。\n"},
      {"UpdatedPasswordFailed", "パスワード更新操作に失敗しました。\n"},
      {"NoActiveNodes", "クラスタにアクティブなノードがありません。\n"},
      {"NodeNotUpdated", "次の非アクティブ・ノードは新規パスワードで更新されませんでした:\n"},
      {"NodesNotUpdated", "次の非アクティブ・ノードは新規パスワードで更新されませんでした:\n"},
      {"NodesServicesError", "ノード%s %s\n"},
      {"HasNoServices", "サービスを取得しませんでした。\n"},
      {"PauseOnExit", "\n終了するには[ENTER]を押します"},
      {"Warning", 
         "\n"
        +"このツールを使用して、OracleホームのWindowsサービスのパスワードを更新します。\n"
        +"入力パスワードは、Oracleホーム・ユーザーとして使用されるWindowsユーザー・アカウントの\n"
        +"パスワードと一致する必要があります。そのため、まずWindowsオペレーティング・システムの\n"
        +"ツールを使用してWindowsパスワードを変更してから、このツールを使用して、同じパスワード\n"
        +"を使用するよう、OracleホームのWindowsサービスを更新します。\n"
        +"\n"
       },
       {"ShowHelp",
        "orahomeuserctl list\n"
       +"orahomeuserctl updpwd [-user username] [-host hostname1, hostname2,..] [-log logfilename]\n"
       }
   };

   /**
    * Returns the shared table for the superclass lookup.
    */
   @Override
   public Object[][] getContents() {return contents;}
}
