/*
 * Holds one multipart part: a name, a content object and an optional encoding. The part type comes
 * from the runtime class of the content, and the encoding falls back to UTF-8 when unset.
 */
package oracle.stellent.ridc.common.http.impl;

import oracle.stellent.ridc.common.http.RIDCHttpPart;
import oracle.stellent.ridc.common.util.StringTools;
import oracle.stellent.ridc.model.TransferFile;

public class RIDCHttpPartImpl<T> implements RIDCHttpPart<T> {
    private String name;
    private T content;
    private String encoding;

    public RIDCHttpPartImpl(String name, T content) {
        this.name = name;
        this.content = content;
    }

    public RIDCHttpPartImpl(String name, T content, String encoding) {
        this(name, content);
        this.encoding = encoding;
    }

    public T getContent() {
        return this.content;
    }

    /**
     * Checked on every call from the current content: TransferFile maps to TRANSFERFILE, String to
     * STRING, and any other content, including null, returns null.
     */
    public RIDCHttpPart.PartType getType() {
        if (this.content instanceof TransferFile)
            return RIDCHttpPart.PartType.TRANSFERFILE;
        if (this.content instanceof String) {
            return RIDCHttpPart.PartType.STRING;
        }
        return null;
    }

    public String getName() {
        return this.name;
    }

    protected void setName(String name) {
        this.name = name;
    }

    /**
     * An empty or null encoding is replaced by "UTF-8" and stored, so later calls and the
     * Content-Type charset header both report UTF-8.
     */
    public String getEncoding() {
        if (StringTools.isEmpty(this.encoding)) {
            this.encoding = "UTF-8";
        }
        return this.encoding;
    }

    protected void setEncoding(String encoding) {
        this.encoding = encoding;
    }
}
