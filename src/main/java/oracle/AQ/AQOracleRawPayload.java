package oracle.AQ;

/**
 * Implementation of AQRawPayload holding a RAW payload of an AQ
 * message.
 */

public class AQOracleRawPayload implements AQRawPayload {

   /**
    * The buffer may be longer than the payload; length marks the valid bytes and can be smaller
    * than data.length.
    */
   private byte[]               data;
   private int                  length;

   public AQOracleRawPayload(byte[] raw_data, int len)  {
     this.data = raw_data;
     this.length = len;
   }

   public AQOracleRawPayload() {
     // The default payload has 100 zero bytes counted as valid data, not an empty payload.
     data = new byte[100];
     length = 100;
   }

  /**
   * Get a stream of raw data from the <code>AQRawPayload</code>
   * object. This method takes as an argument a <code>byte[]</code>
   * variable in which to put the data, and an <code>int</code> which
   * indicates the maximum number of bytes that should be written
   * into <code>value</code>. For example, if len is 5, the
   * <code>byte[]</code> variable value will have as its first 5
   * elements the first 5 raw bytes of the actual data of the
   * <code>AQRawPayload</code> object (value[0] will contain
   * data[0], etc.). If the value given for len is larger than
   * the size of the actual data of the <code>AQRawPayload</code>
   * object, then only the actual data is written. This method returns the
   * actual number of bytes returned.
   *
   * @param        value   Byte array where raw data is written to
   * @param        len     Maximum number of bytes to write to
   * <code>value</code>
   * @exception        AQException if <code>value</code> is shorter than len
   * @return The actual number of bytes returned
   */
  public int getStream( byte[] value ,int len)
      throws
         AQException  {

	int i=0;
	int read_len = len;

	// The check is against the requested len, not the bytes actually copied, so a short buffer is
	// rejected even when the payload would fit. For example, a 5-byte payload with len 10 needs a
	// 10-byte buffer.
	if(value.length < len) {
            /* if user buffer size is not big enough */
         AQUtil.throwAQEx(189);
	}

        if(read_len > length) {
           read_len = length;
	}

        for(i=0;i<read_len;i++)
        {
          value[i] = data[i];
        }

       return read_len;
  }

  /**
   * Returns the actual data of the <code>AQRawPayload</code> object
   * in a <code>byte[]</code> object.
   * @return A byte[] containing all the data contained in the
   * <code>AQRawPayload</code> object.  */
  public byte[] getBytes() throws AQException  {
  int i=0;
  byte[] value = null;

    value  = new byte[length];
    for( i=0;i< length;i++)
    {
      value[i] = data[i];
    }

    return value;
  }

  /**
   * Sets the payload data and corresponding length for this
   * <code>AQRawPayload</code> object.
   *
   * @param        value        - stream value
   * @param        len        - stream length
   * The internal buffer is enlarged if len exceeds its size.
   */
  public void setStream(byte[] value, int len)
  throws AQException {
   int i=0;

    // The buffer only grows; a shorter payload reuses it and leaves old bytes past length in
    // place.
    if( len > data.length )
	data  = new byte[len];

    for(i=0;i<len;i++)
    {
      data[i] = value[i];
    }
    length = len;
  }


  /*
   * Get the length of the raw data.
   * @return length of <code>AQRawPayload</code> data are stored
   */
  public int getLength ()
  {
    return this.length ;
  }


  /**
   * Print the raw data out in the form of hex string that readable and 
   * traceable.
   */
  public String toString() 
  {
    StringBuffer buf = new StringBuffer();

    if ((this.data != null) && (this.length != 0))
    {
      int n = this.length ;
      buf.append("Length:  " + this.length);
      buf.append("Data  :  ");

      for (int i=0; i < n; i++)
      {
        // Masking with 0xFF turns signed bytes into 0..255, so a value of -1 prints as "ff";
        // values below 16 get a leading zero so every byte is exactly two hex digits.
        int v = this.data[i] & 0xFF;

        if (v < 16) 
          buf.append("0" + Integer.toHexString(v));
        else 
          buf.append(Integer.toHexString(v));
      }
    }
    else 
      buf.append("Data  :  <Empty byte array!>");
  
    return buf.toString();
  }
}
