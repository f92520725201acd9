// Stand-in for the ksoap2 library (see SoapEnvelope): writes the request object as the SOAP 1.1
// body and hands back the single result element of the reply.
package org.ksoap2.serialization;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import javax.xml.parsers.DocumentBuilderFactory;

import org.ksoap2.SoapEnvelope;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class SoapSerializationEnvelope extends SoapEnvelope {

    /** Writes children in the namespace of the request element, as .NET services expect. */
    public boolean dotNet;

    boolean base64;

    private Object bodyOut;

    private Object response;

    public SoapSerializationEnvelope(int version) {
    }

    public void setOutputSoapObject(Object soapObject) {
        bodyOut = soapObject;
    }

    public Object getResponse() {
        return response;
    }

    @Override
    public String write() {
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>");
        xml.append("<v:Envelope xmlns:i=\"").append(XSI).append("\" xmlns:v=\"").append(ENV).append("\">");
        xml.append("<v:Header /><v:Body>");
        SoapObject request = (SoapObject) bodyOut;
        xml.append('<').append(request.name).append(" xmlns=\"").append(escape(request.namespace)).append("\">");
        writeChildren(xml, request);
        xml.append("</").append(request.name).append("></v:Body></v:Envelope>");
        return xml.toString();
    }

    private void writeChildren(StringBuilder xml, SoapObject parent) {
        for (PropertyInfo property : parent.properties) {
            if (property.value == null) {
                xml.append('<').append(property.name).append(" i:nil=\"true\" />");
                continue;
            }
            xml.append('<').append(property.name).append('>');
            if (property.value instanceof SoapObject) {
                writeChildren(xml, (SoapObject) property.value);
            } else if (property.value instanceof byte[] && base64) {
                xml.append(java.util.Base64.getEncoder().encodeToString((byte[]) property.value));
            } else {
                xml.append(escape(property.value.toString()));
            }
            xml.append("</").append(property.name).append('>');
        }
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** Takes the first element inside the method's response element; a SOAP fault throws. */
    @Override
    public void parse(String xml) throws IOException {
        Element body;
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            Element root = factory.newDocumentBuilder().parse(new ByteArrayInputStream(xml.getBytes("UTF-8"))).getDocumentElement();
            body = firstElement(root.getElementsByTagNameNS(ENV, "Body").item(0));
        } catch (Exception ex) {
            throw new IOException("Unreadable SOAP reply: " + ex.getMessage(), ex);
        }
        if (body == null) {
            throw new IOException("Empty SOAP body");
        }
        if ("Fault".equals(body.getLocalName())) {
            throw new IOException("SOAP fault: " + body.getTextContent());
        }
        Element result = firstElement(body);
        if (result == null) {
            response = null;
        } else if (firstElement(result) != null) {
            response = new SoapObject(result.getNamespaceURI(), result.getLocalName());
        } else {
            response = new SoapPrimitive(result.getTextContent());
        }
    }

    private static Element firstElement(Node parent) {
        if (parent == null) {
            return null;
        }
        for (Node child = parent.getFirstChild(); child != null; child = child.getNextSibling()) {
            if (child instanceof Element) {
                return (Element) child;
            }
        }
        return null;
    }
}
