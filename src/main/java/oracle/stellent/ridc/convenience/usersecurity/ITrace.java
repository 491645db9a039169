package oracle.stellent.ridc.convenience.usersecurity;

/**
 * Collects indented, labelled trace lines; each start section should be matched by one end
 * section.
 */
public interface ITrace {
	enum Indent {
		in, out
	}

	/**
	 * Each value is a three-character tag, so trace lines from different resolvers line up in one
	 * column.
	 */
	enum Kind {
		none   ("   "),
		group  ("g  "),
		account(" a "),
		acl    ("  l"),
		cache  ("env"),
		error  ("!!!");

		private String m_value;
		public String getValue() {
			return m_value;
		}

		Kind(String value) {
			m_value = value;
		}
	}

	// adds a log message to the trace info.
	void addTrace(Kind kind, String traceLine);
	// adds the start of a new trace section to the trace info.
	void addTraceStartSection(Kind kind, String traceLine);
	// adds the end of a trace section to the trace info.
	void addTraceEndSection();
	// adds the end of a trace section to the trace info.
	void addTraceEndSection(int depth);
	// adds the end of a trace section to the trace info.
	void addTraceEndSection(boolean success, IUserSecurityCache.AdminType adminType);
	// clears out the trace information so that it can be reused.
	void clear();
	// returns a formatted string representing all the trace information collected.
	String formatTrace();
}
