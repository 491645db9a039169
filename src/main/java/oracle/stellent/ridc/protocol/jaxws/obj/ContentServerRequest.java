package oracle.stellent.ridc.protocol.jaxws.obj;

import javax.activation.DataHandler;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlMimeType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "contentServerRequest", propOrder =
{
    "arg0",
    "arg1"
})
public class ContentServerRequest
{

    // Both elements are required, and propOrder fixes arg0 before arg1 in the XML.
    @XmlElement(required = true)
    protected String arg0;
    // The binary body travels as an octet-stream attachment, matching JaxWSProtocol's content
    // type.
    @XmlElement(required = true)
    @XmlMimeType("application/octet-stream")
    protected DataHandler arg1;

    /**
     * Gets the value of the arg0 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getArg0()
    {
        return arg0;
    }

    /**
     * Sets the value of the arg0 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setArg0(String value)
    {
        this.arg0 = value;
    }

    /**
     * Gets the value of the arg1 property.
     * 
     * @return
     *     possible object is
     *     {@link DataHandler }
     *     
     */
    public DataHandler getArg1()
    {
        return arg1;
    }

    /**
     * Sets the value of the arg1 property.
     * 
     * @param value
     *     allowed object is
     *     {@link DataHandler }
     *     
     */
    public void setArg1(DataHandler value)
    {
        this.arg1 = value;
    }

}
