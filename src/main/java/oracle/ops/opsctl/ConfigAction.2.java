package oracle.ops.opsctl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.regex.Pattern;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSException;
import oracle.cluster.database.DBRole;
import oracle.cluster.database.Database;
import oracle.cluster.database.DatabaseException;
import oracle.cluster.database.DatabaseFactory;
import oracle.cluster.database.DatabaseInstance;
import oracle.cluster.database.HAService;
import oracle.cluster.database.SIDBType;
import oracle.cluster.database.Service;
import oracle.cluster.database.ServiceArgs;
import oracle.cluster.database.ServiceCardinality;
import oracle.cluster.server.Node;
import oracle.cluster.server.ServerException;
import oracle.cluster.server.ServerFactory;
import oracle.cluster.server.ServerGroup;
import oracle.cluster.server.ServerGroupException;
import oracle.cluster.server.ServerPool;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.nodeapps.NodeException;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.util.Utils;

public class ConfigAction extends Action
        implements oracle.ops.mgmt.cluster.Constants {
  /*
  ** Process SIHA service report option.
   */
  @Override
  public void executeSIHAService() throws FrameworkException {
    internalExecuteService(true);
  }

  /*
  ** Process RAC service report option.
   */
  @Override
  public void executeService() throws FrameworkException {
    internalExecuteService(false);
  }

  /**
   * Shared by SIHA and RAC reporting. With siha true, pool, preferred/available instance and node
   * details are left out. OEM mode builds key/value records, and text mode prints one message per
   * attribute.
   */
  private void internalExecuteService(boolean siha) throws FrameworkException {

    // verify db name, service name is ok
    String dbUniqueName = m_cmdline.getOptionVal('d');
    String servName = m_cmdline.getOptionVal('s');

    // At least one of the database option or the server pool option is required.
    if (!m_cmdline.isOptionSet(OptEnum.DB_D)
        && !m_cmdline.isOptionSet(OptEnum.DATABASE_D)
        && !m_cmdline.isOptionSet(OptEnum.SERVERPOOL)) {
      throw new FrameworkException(
          m_msgBndl_Prkf.getMessage(
              "1239",
              true,
              new Object[] {
                OptEnum.DB_D.getKeywordOpt(), OptEnum.SERVERPOOL.getKeywordOpt()
              }));
    }

    // A service name cannot be combined with a server pool.
    if (m_cmdline.isOptionSet(OptEnum.SERVICE_NAME)
        && m_cmdline.isOptionSet(OptEnum.SERVERPOOL)) {
      throw new FrameworkException(
          m_msgBndl_Prkf.getMessage(
              "1240",
              true,
              new Object[] {
                OptEnum.SERVICE_NAME.getKeywordOpt(),
                OptEnum.SERVERPOOL.getKeywordOpt()
              }));
    }

    // Issue warning when the 'a' option is given
    if (m_cmdline.isOptionSet('a')) {
      Output.msg(
          m_msgBndl.getMessage(
              "2207", false, new Object[] {"a"}));
    }

    List<Service> services = null;
    boolean oem = m_cmdline.toDisplay2OEM();

    ArrayList<String> keys = null;
    ArrayList<String> values = null;
    Database db = null;
    String dbUAName = null;

    // try to get service
    try {
      DatabaseFactory df = DatabaseFactory.getInstance();
      // In server pool mode the same name is resolved both as a ServerGroup, to get service names,
      // and as a ServerPool, to get database names.
      if (m_cmdline.isOptionSet(OptEnum.SERVERPOOL)) {
        ServerGroup sg =
            ServerFactory.getInstance()
                .getServerGroup(m_cmdline.getOptionVal(OptEnum.SERVERPOOL));

        if (dbUniqueName != null) {
          List<String> sNames = sg.serviceNames(dbUniqueName);
          if (sNames.size() > 0) {
            if (oem) {
              keys = new ArrayList<>();
              values = new ArrayList<>();
              keys.add("dbunique_name");
              values.add(dbUniqueName);
              keys.add("svc_names");
              values.add(Utils.getString(sNames, ","));
              Output.output2OEM(0, keys, values);
            } else {
              for (String s : sNames) {
                // split() takes a regex, so the dot is quoted; a bare "." would match every
                // character. Each service name must have at least three dot-separated fields, and
                // the third is printed, e.g. "a.b.c.svc" prints "c".
                String[] fields = s.split(Pattern.quote(String.valueOf('.')));
                Output.msg(fields[2]);
              }
            }
          }
          // With a database given, only that database's services in the pool are listed, and the
          // per-service report is skipped.
          return;
        }

        ServerPool sp =
            ServerFactory.getInstance()
                .getServerPool(m_cmdline.getOptionVal(OptEnum.SERVERPOOL));
        List<String> dNames = sp.databaseNames();

        int indx = 0;
        for (String d : dNames) {
          List<String> sNames = sg.serviceNames(d);
          if (sNames.size() > 0) {
            if (oem) {
              Trace.out("Setting inner option..");
              keys = new ArrayList<>();
              values = new ArrayList<>();
              keys.add("dbunique_name");
              values.add(d);
              keys.add("svc_names");
              values.add(Utils.getString(sNames, ","));
              Output.output2OEM(indx, keys, values);
            } else {
              for (String s : sNames) {
                // Same field rule as above, prefixed with the database name, e.g. "db1:c".
                String[] fields = s.split(Pattern.quote(String.valueOf('.')));
                Output.msg(d + ':' + fields[2]);
              }
            }
          }
          // The index advances even for databases with no services, so OEM record indexes can skip
          // numbers.
          indx++;
        }
        return;
      }

      if (dbUniqueName != null) {

        db = df.getDatabase(dbUniqueName);
        dbUAName = db.getUserAssignedName();

        if (servName != null) {
          services = getServiceList(servName, dbUniqueName, db.databaseType());
        } else {
          services = db.services(false);
          // An empty service list prints message 2016 only in text mode with -v. Otherwise the
          // loop does nothing, and the OEM summary record below is still emitted.
          if (!oem && m_cmdline.isOptionSet('v') && services.size() == 0) {
            msgOut("2016", dbUniqueName);
            return;
          }
        }
      }

      int indx = 0;
      // A fixed single-instance database reports an empty pool and empty preferred/available lists
      // instead of reading its server group.
      boolean isSIDBFixed = (db.getSIDBType() == SIDBType.FIXED);
      boolean isServiceCentric = false;

      // DatabaseException is not among the outer catch clauses, so it is converted here, keeping
      // only its message.
      try {
        isServiceCentric = (!db.isAdminManaged());
      } catch (DatabaseException e) {
        throw new FrameworkException(e.getMessage());
      }

      for (Service serv : services) {
        ServiceArgs args = serv.getArgs();

        String val = serv.getUserAssignedName();
        // keys and values are created only in OEM mode and stay null in text mode, so every
        // keys.add/values.add must stay inside an oem branch. The two lists are parallel: each key
        // must be added together with its value, in the same order.
        if (oem) {
          keys = new ArrayList<>();
          values = new ArrayList<>();
          keys.add("res_name");
          values.add(serv.getName());
          keys.add("name");
          values.add(val);
        } else {
          msgOut("3051", val);
        }

        String PQServiceName = serv.getPQService();
        Trace.out("Calling getPQService()" + PQServiceName);

        if (PQServiceName != null && PQServiceName.trim().length() > 0) {
          if (oem) {
            keys.add("pq_helper_service");
            values.add(PQServiceName);
          } else {
            msgOut("3348", PQServiceName);
          }
        }

        if (oem) {
          val = (serv.isEnabled()) ? "true" : "false";
          keys.add("enabled");
          values.add(val);
        }

        if (!siha) {
          if (isSIDBFixed) {
            val = "";
          } else {
            // Falls back to the internal group name when the user-assigned name is null or blank.
            val = args.getServerGroup().getUserAssignedName();
            if (val == null || val.trim().length() == 0) {
              val = args.getServerGroup().getName();
            }
          }
          if (oem) {
            keys.add("srvpool");
            values.add(val);
          } else {
            // OEM always receives the pool name, but text output shows it only for policy-managed
            // databases and otherwise prints it empty.
            val = (isServiceCentric) ? val : "";
            msgOut("3054", val);
          }
        }

        if (PQServiceName != null && PQServiceName.trim().length() > 0) {
          Trace.out("Calling get pqserv for " + PQServiceName);
          // The helper service is looked up separately only to report its pool. Its user-assigned
          // name is used with no fallback, and nothing is output when it is blank.
          Service pqserv = df.getService(dbUniqueName, PQServiceName);
          val = pqserv.getArgs().getServerGroup().getUserAssignedName();
          if (val != null && val.trim().length() > 0) {
            if (oem) {
              keys.add("pq_helper_pools");
              values.add(val);
            } else {
              msgOut("3349", val);
            }
          }
        }

        ServiceCardinality sCardi = args.getServiceCardinality();
        // COUNTED cardinality is reported with toString(); every other cardinality uses the bare
        // enum name.
        if (sCardi.name().equalsIgnoreCase(ServiceCardinality.COUNTED.name())) {
          val = sCardi.toString();
        } else {
          val = sCardi.name();
        }
        if (oem) {
          keys.add("cardinality");
          values.add(val);
        } else {
          msgOut("3055", val);
        }

        if (oem) {
          val = args.getDisconnectOpt().toString();
          keys.add("disconnect");
          values.add(val);
        } else {
          msgOut(args.getDisconnectOpt() ? "3058" : "3059");
        }

        val = DBRole.toString(args.getRoles(), ",");
        if (oem) {
          keys.add("dbRoles");
          values.add(val);
        } else {
          msgOut("3060", val);
        }

        val = args.getMgmtPolicy().toString();
        if (oem) {
          keys.add("mgmtPolicy");
          values.add(val);
        } else {
          msgOut("3061", val);
        }

        if (oem) {
          val = args.getDTP().toString();
          keys.add("dtp");
          values.add(val);
        } else {
          msgOut(args.getDTP() ? "3062" : "3063");
        }

        if (oem) {
          val = args.getAQHANotification().toString();
          keys.add("aqhaNotification");
          values.add(val);
        } else {
          msgOut(args.getAQHANotification() ? "3064" : "3065");
        }

        if (oem) {
          val = args.getGlobal().toString();
          keys.add("global");
          values.add(val);
        } else {
          msgOut(args.getGlobal() ? "9074" : "9075");
        }

        if (oem) {
          val = args.getCommitOutcome().toString();
          keys.add("commit_outcome");
          values.add(val);
        } else {
          msgOut(args.getCommitOutcome() ? "9077" : "9078");
        }

        // Absent failover settings become empty strings rather than being skipped, so every OEM
        // record carries the same keys.
        if (args.getFailoverType() != null) {
          val = args.getFailoverType().toString();
        } else {
          val = "";
        }
        if (oem) {
          keys.add("failoverType");
          values.add(val);
        } else {
          msgOut("3066", val);
        }

        if (args.getFailoverMethod() != null) {
          val = args.getFailoverMethod().toString();
        } else {
          val = "";
        }
        if (oem) {
          keys.add("failoverMethod");
          values.add(val);
        } else {
          msgOut("3067", val);
        }

        if (args.getFailoverRetry() != null) {
          val = args.getFailoverRetry().toString();
        } else {
          val = "";
        }
        if (oem) {
          keys.add("failoverRetry");
          values.add(val);
        } else {
          msgOut("3068", val);
        }

        if (args.getFailoverDelay() != null) {
          val = args.getFailoverDelay().toString();
        } else {
          val = "";
        }
        if (oem) {
          keys.add("failoverDelay");
          values.add(val);
        } else {
          msgOut("3069", val);
        }

        val = args.getCLBGoal().toString();
        if (oem) {
          keys.add("clbGoal");
          values.add(val);
        } else {
          msgOut("3070", val);
        }

        val = args.getRLBGoal().toString();
        if (oem) {
          keys.add("rlbGoal");
          values.add(val);
        } else {
          msgOut("3071", val);
        }

        val = serv.getTAF().toString();
        if (oem) {
          keys.add("tafpolicy");
          values.add(val);
        } else {
          msgOut("3072", val);
        }

        val = serv.getEdition().toString();
        if (oem) {
          keys.add("dfl_edition");
          values.add(val);
        } else {
          msgOut("9061", val);
        }

        val = serv.getPDB().toString();
        if (oem) {
          keys.add("pluggable_database");
          values.add(val);
        } else {
          msgOut("9069", val);
        }

        val = serv.getMaxLagTime().toString();
        if (oem) {
          keys.add("max_lag_time");
          values.add(val);
        } else {
          msgOut("9073", val);
        }

        val = serv.getTranslationProfile().toString();
        if (oem) {
          keys.add("translation_profile");
          values.add(val);
        } else {
          msgOut("9076", val);
        }

        val = args.getRetention().toString();
        if (oem) {
          keys.add("retention");
          values.add(val);
        } else {
          msgOut("9079", val);
        }

        val = args.getReplayInitiationTime().toString();
        if (oem) {
          keys.add("replay_initiation_time");
          values.add(val);
        } else {
          msgOut("9080", val);
        }

        // session state
        if (args.getSessionState() != null) {
          val = args.getSessionState().toString();
        } else {
          val = "";
        }
        if (oem) {
          keys.add("session_state");
          values.add(val);
        } else {
          msgOut("9081", val);
        }

        //GSM Flags
        val = args.getGSMFlags().toString();
        if (oem) {
          keys.add("gsm_flags");
          values.add(val);
        } else {
          Output.msg(
              m_msgBndl_Prkf.getMessage(
                  "1140", false, new Object[] {val}));
        }

        // In text mode the enabled state is printed after all attributes; in OEM mode it was added
        // near the start of the record.
        if (!oem) {
          if (serv.isEnabled()) {
            Output.msg(m_msgBndl.getMessage("3053", false));
          } else {
            Output.msg(m_msgBndl.getMessage("3052", false));
          }
        }

        if (!siha) {
          List<DatabaseInstance> instances = serv.database().instances();
          int len = instances.size();
          List<String> enabled = new ArrayList<>(len);
          List<String> disabled = new ArrayList<>(len);

          // Preferred and available instances apply only to admin-managed databases;
          // policy-managed services are reported by node below.
          if (!isServiceCentric) {
            if (db.getSIDBType() != SIDBType.FIXED) {
              HAService haService = df.getHAService(serv);
              List<DatabaseInstance> prefList = haService.getPreferredInstances();
              List<DatabaseInstance> availList = haService.getAvailableInstances();

              StringBuilder prefSb = new StringBuilder();
              StringBuilder availSb = new StringBuilder();

              for (DatabaseInstance inst : prefList) {
                if (prefSb.length() > 0) {
                  prefSb.append(",");
                }
                prefSb.append(inst.getUserAssignedName());
              }

              for (DatabaseInstance inst : availList) {
                if (availSb.length() > 0) {
                  availSb.append(",");
                }
                availSb.append(inst.getUserAssignedName());
              }

              Trace.out("preferredInsts =" + prefSb);
              Trace.out("availInsts =" + availSb);

              if (oem) {
                keys.add("pref");
                values.add(prefSb.toString());
                keys.add("avail");
                values.add(availSb.toString());
              } else {
                msgOut("3123", prefSb.toString());
                msgOut("3124", availSb.toString());
              }

            } else {

              if (oem) {
                keys.add("pref");
                values.add("");
                keys.add("avail");
                values.add("");
              } else {
                msgOut("3123", "");
                msgOut("3124", "");
              }
            }
          }

          List<Node> enabledNodes = serv.crsResource().fetchEnabledNodes();
          List<Node> disabledNodes = serv.crsResource().fetchDisabledNodes();

          // Policy-managed services list node names. Admin-managed services map each instance's
          // node to the enabled or disabled lists. Enabled wins if a node is in both lists, and an
          // instance whose node is in neither list is left out.
          if (isServiceCentric) {
            for (Node nd : enabledNodes) {
              enabled.add(nd.getName());
            }

            for (Node nd : disabledNodes) {
              disabled.add(nd.getName());
            }

            val = (enabled.size() == 0) ? "" : Utils.getString(enabled, ",");
            if (oem) {
              keys.add("enabled_nodes");
              values.add(val);
            } else {
              msgOut("3073", val);
            }

            val = (disabled.size() == 0) ? "" : Utils.getString(disabled, ",");
            if (oem) {
              keys.add("disabled_nodes");
              values.add(val);
            } else {
              msgOut("3074", val);
            }
          } else {
            for (DatabaseInstance inst : instances) {
              String instName = inst.getUserAssignedName();

              if (enabledNodes.contains(inst.node())) {
                enabled.add(instName);
              } else if (disabledNodes.contains(inst.node())) {
                disabled.add(instName);
              }
            }

            // For instances, the enabled_inst and disabled_inst keys are omitted when their list
            // is empty, unlike enabled_nodes and disabled_nodes, which are always present.
            if (enabled.size() > 0) {
              val = (enabled.size() == 0) ? "" : Utils.getString(enabled, ",");
              if (oem) {
                keys.add("enabled_inst");
                values.add(val);
              } else {
                msgOut("3109", val);
              }
            }

            if (disabled.size() > 0) {
              val = (disabled.size() == 0) ? "" : Utils.getString(disabled, ",");

              if (oem) {
                keys.add("disabled_inst");
                values.add(val);
              } else {
                msgOut("3110", val);
              }
            }
          }

          // usage_type "user" is added only outside SIHA, so SIHA service records carry no
          // usage_type key.
          if (oem) {
            keys.add("usage_type");
            values.add("user");
          }
        }

        if (oem) {
          Output.output2OEM(indx, keys, values);
        }

        indx++;
        // A blank line separates services in text output, with none after the last one.
        if (!oem && indx < services.size()) {
          System.out.println();
        }
      }

      // Without -s, OEM output gets one extra record describing the database itself, marked
      // usage_type "internal". Its index continues after the last service. The resource name
      // repeats the database name, e.g. "orcl" gives "ora.orcl.orcl.svc".
      if (oem && servName == null) {
        keys = new ArrayList<>();
        values = new ArrayList<>();

        keys.add("res_name");
        values.add(String.format("ora.%s.%s.svc", dbUAName, dbUAName));
        keys.add("name");
        values.add(dbUAName);

        if (!siha) {
          StringBuilder sb = new StringBuilder();
          List<ServerGroup> sgList = db.serverGroups();

          // UNIFORM cardinality is reported only when the first server group is a server pool.
          if (sgList.size() > 0 && sgList.get(0).isServerPool()) {
            keys.add("cardinality");
            values.add("UNIFORM");
          }

          sb = new StringBuilder();
          for (ServerGroup sg : sgList) {
            if (sb.length() > 0) sb.append(',');
            sb.append(sg.getUserAssignedName());
          }
          keys.add("srvpool");
          values.add(sb.toString());

          // preferredInsts
          sb = new StringBuilder();
          for (String dbiName : sortDBInstanceNames(db)) {
            if (sb.length() > 0) sb.append(',');
            sb.append(dbiName);
          }
          keys.add("preferredInsts");
          values.add(sb.toString());

          // enabled - the enabled instances, sorted by name
          sb = new StringBuilder();
          List<String> dbiNames = new LinkedList<>();
          for (DatabaseInstance dbi : db.instances()) {
            if (dbi.isEnabled()) {
              dbiNames.add(dbi.getUserAssignedName());
            }
          }
          Collections.sort(dbiNames);

          for (String dbiName : dbiNames) {
            if (sb.length() > 0) sb.append(',');
            sb.append(dbiName);
          }
          keys.add("enabled");
          values.add(sb.toString());
        }

        keys.add("usage_type");
        values.add("internal");
        Output.output2OEM(indx, keys, values);
        indx++;
      }

      checkCompositeException();
    } catch (CRSException ce) {
      // Library exceptions are rethrown as FrameworkException carrying only the original message.
      throw new FrameworkException(ce.getMessage());
    } catch (SoftwareModuleException sme) {
      throw new FrameworkException(sme.getMessage());
    } catch (NotExistsException nee) {
      throw new FrameworkException(nee.getMessage());
    } catch (NodeException e) {
      throw new FrameworkException(e.getMessage());
    } catch (ServerGroupException e) {
      throw new FrameworkException(e.getMessage());
    } catch (ServerException e) {
      throw new FrameworkException(e.getMessage());
    }
  }
}
