/*
 * Carries the French wording for the tool's messages, keyed the same as the default bundle. This
 * lets ResourceBundle.getBundle use it for French-language locales and fall back to the unsuffixed
 * parent bundle for any key absent here. Prompts and labels put a space before and after the
 * colon, following French punctuation, so the value printed next stays separated.
 */
package oracle.homeuserctl.mesg;

import java.util.ListResourceBundle;

/**
 * List resource bundle for the OracleHomeUserCtl messages in French
 */
public class HomeUserCtlMesg_fr extends ListResourceBundle
{
   /**
    * UpdatedFailed places its counts mid-sentence, yet the two %d keep the English order:
    * arguments 1 and 3 print eight spaces, then Echec de la mise à jour du mot de passe pour 1/3
    * services. CurrentOraHomeUser ends with a colon and a space, so any text appended after it
    * follows directly.
    */
   static final Object[][] contents = 
   {
      {"Username", "Nom utilisateur :"},
      {"LoginUser", "Utilisateur de connexion : %s\n"},
      {"Password1", "Saisir le nouveau mot de passe : "},
      {"Password2", "Confirmer le nouveau mot de passe : "},
      {"Error", "Erreur : "},
      {"InsufficientPrivilege", "Privilège insuffisant."},
      {"UnableToOpenLog", "Impossible d'ouvrir/de créer le fichier journal."},
      {"InvalidAction", "Action demandée non valide."},
      {"CurrentOracleHome", "Répertoire de base Oracle en cours : "},
      {"CurrentOraHomeUser", "Utilisateur du répertoire de base Oracle en cours : "},
      {"UpdateResultForHost", "Résultat de la mise à jour du mot de passe pour le noeud %s :\n"},
      {"UpdatedSuccessfully", "        %d/%d services ont mis à jour le mot de passe.\n"},
      {"UpdatedFailed", "        Echec de la mise à jour du mot de passe pour %d/%d services.\n"},
      {"UpdatedHostFailed", "Echec de l'opération de mise à jour du mot de passe pour %s.\n"},
      {"UpdatedPasswordFailed", "Echec de l'opération de mise à jour du mot de passe.\n"},
      {"NoActiveNodes", "Aucun noeud actif dans le cluster.\n"},
      {"NodeNotUpdated", "Le noeud inactif suivant n'a pas été mis à jour avec le nouveau mot de passe :\n"},
      {"NodesNotUpdated", "Les noeuds inactifs suivants n'ont pas été mis à jour avec les nouveaux mots de passe :\n"},
      {"NodesServicesError", "Noeud %s %s\n"},
      {"HasNoServices", "Aucun service extrait.\n"},
      {"PauseOnExit", "\nAppuyez sur Entrée pour quitter "},
      {"Warning", 
         "\n"
        +"Utilisez cet outil pour mettre à jour le mot de passe des services Windows dans le répertoire de base Oracle.\n"
        +"Le mot de passe d'entrée doit correspondre au mot de passe du compte utilisateur Windows employé\n"
        +"comme utilisateur du répertoire de base Oracle. Par conséquent, utilisez d'abord les outils du système d'exploitation Windows pour\n"
        +"modifier le mot de passe Windows, puis utilisez cet outil pour mettre à jour les\n"
        +"services Windows dans le répertoire de base Oracle de sorte à utiliser le même mot de passe.\n"
        +"\n"
       },
       {"ShowHelp",
        "orahomeuserctl list\n"
       +"orahomeuserctl updpwd [-user username] [-host hostname1, hostname2,..] [-log logfilename]\n"
       }
   };

   /**
    * Supplies the table to the superclass unmodified.
    */
   @Override
   public Object[][] getContents() {return contents;}
}
