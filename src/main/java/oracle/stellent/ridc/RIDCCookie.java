package oracle.stellent.ridc;

/**
 * The {@code RIDCCookie} class represents a cookie to be stored and used for further requests.
 *
 * <p>The textual representation produced by {@link #toString()} is:
 *
 * <p><tt>name=value; path=path</tt>
 *
 * <p>Most common fields are exposed via getter/setter methods.
 *
 */
public class RIDCCookie {
  private String m_domain = null;
  private String m_name = null;
  private String m_value = null;
  private String m_path = null;
  private int m_maxAge = -1;
  private boolean m_secure = false;
  private String m_comment = null;

  /**
   * Creates a new cookie with the path "/" and an empty domain.
   *
   * @param name the name
   * @param value the value
   */
  public RIDCCookie(String name, String value) {
    m_name = name;
    m_value = value;

    // default domain and path
    m_domain = "";
    m_path = "/";
  }

  /**
   * Create a cookie with all the data included.
   *
   * @param domain the domain
   * @param name the name
   * @param value the value
   * @param path the path
   * @param maxAge the maximum age in seconds
   * @param secure whether the cookie is secure
   */
  public RIDCCookie(
      String domain, String name, String value, String path, int maxAge, boolean secure) {
    m_domain = domain;
    m_name = name;
    m_value = value;
    m_path = path;
    m_maxAge = maxAge;
    m_secure = secure;
  }

  /**
   * Parses a cookie string of the form {@code name=value; attr=value; secure}.
   *
   * @param cookieString the cookie string
   */
  public RIDCCookie(String cookieString) {
    // Splitting on a semicolon plus optional whitespace leaves the name=value pair in tokens[0].
    // An empty string still yields one token, so tokens[0] never throws here.
    String[] tokens = cookieString.split(";\\s*");
    String cookieValue = tokens[0];

    for (int i = 1; i < tokens.length; i++) {
      if ("secure".equalsIgnoreCase(tokens[i])) {
        setSecure(true);
      } else if (tokens[i].indexOf('=') > 0) {
        // The limit keeps any '=' inside the value, and "path=" yields an empty value.
        String[] encodedValues = tokens[i].split("=", 2);
        // Expires is dropped and max-age is never parsed, so a parsed cookie always keeps maxAge
        // -1.
        if (!"expires".equalsIgnoreCase(encodedValues[0])) { // skip expires
          if ("domain".equalsIgnoreCase(encodedValues[0])) {
            setDomain(encodedValues[1]);
          } else if ("path".equalsIgnoreCase(encodedValues[0])) {
            setPath(encodedValues[1]);
          }
        }
      }
    }

    // With no '=' after the first character (e.g. "=abc" or "flag"), name and value stay null.
    // This constructor leaves domain and path null unless the string sets them.
    if (cookieValue.indexOf("=") > 0) {
      String[] cookieValues = cookieValue.split("=", 2);
      setName(cookieValues[0]);
      // The limit keeps any '=' inside the value, and "a=" yields an empty value.
      setValue(cookieValues[1]);
    }
  }

  /**
   * Get the domain of this cookie.
   *
   * @return the domain
   */
  public String getDomain() {
    return m_domain;
  }

  /**
   * Set the domain for this cookie.
   *
   * @param domain the domain
   */
  public void setDomain(String domain) {
    m_domain = domain;
  }

  /**
   * Get the name of this cookie.
   *
   * @return the name
   */
  public String getName() {
    return m_name;
  }

  /**
   * Set the name of this cookie.
   *
   * @param name the name
   */
  public void setName(String name) {
    m_name = name;
  }

  /**
   * Get the value of this cookie.
   *
   * @return the value
   */
  public String getValue() {
    return m_value;
  }

  /**
   * Set the value of this cookie.
   *
   * @param value the value
   */
  public void setValue(String value) {
    m_value = value;
  }

  /**
   * Get the path of this cookie.
   *
   * @return the path
   */
  public String getPath() {
    return m_path;
  }

  /**
   * Set the path for this cookie.
   *
   * @param path the path
   */
  public void setPath(String path) {
    m_path = path;
  }

  /**
   * Get the number of seconds for which the cookie should be saved.
   *
   * @return the number of seconds the cookie should be stored.
   */
  public int getMaxAge() {
    return m_maxAge;
  }

  /**
   * Set the maximum age of the cookie in seconds.
   *
   * @param maxAge the number of seconds the cookie should be stored
   */
  public void setMaxAge(int maxAge) {
    m_maxAge = maxAge;
  }

  /**
   * Is this cookie secure?
   *
   * @return true if the cookie is secure
   */
  public boolean isSecure() {
    return m_secure;
  }

  /**
   * Sets the boolean indicating whether the cookie should only be sent over a secure protocol
   * like HTTPS.
   *
   * @param secure whether the cookie is secure
   */
  public void setSecure(boolean secure) {
    m_secure = secure;
  }

  /**
   * Returns the comment for this cookie.
   *
   * @return the comment for this cookie, or null if it is unassigned
   */
  public String getComment() {
    return m_comment;
  }

  /**
   * Sets a comment for this cookie.
   *
   * @param comment the comment
   */
  public void setComment(String comment) {
    m_comment = comment;
  }
  
  /**
   * String representation of the cookie.
   */
  @Override
  public String toString() {
    // Only name, value and path are written; domain, max age, secure and comment are not part of
    // the text. Null fields print as "null".
    String cookieString = "";
    cookieString += getName() + "=" + getValue();
    cookieString += "; path=" + getPath();
    return cookieString;
  }
}
