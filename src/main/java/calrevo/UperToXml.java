package calrevo;

import com.obvivia.asn1.EXERCoder;
import com.obvivia.asn1.PERUnalignedCoder;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import syritra.Syritra;
import syritra.dsrc.MessageFrame;

/**
 * Converts a file holding one UPER-encoded MessageFrame into its XML form.
 */
public class UperToXml
{
    public static void main(String[] args)
    {
        if (args.length < 2)
        {
            System.out.println("Usage: java calrevo.UperToXml <input.uper> <output.xml>");
            System.exit(1);
        }
        if (!conversion(args[0], args[1]))
            System.exit(1);
    }

    public static boolean conversion(String in_name,String out_name)
    {
        try
        {
            // The coders below are obtained only after initialization. If it fails, the JVM exits
            // with status 1.
            Syritra.initialize();
        }
        catch(Exception e)
        {
            System.out.println("UperToXml v1.4: Initialization exception: " + e);
            System.exit(1);
        }

        PERUnalignedCoder in_coder   = Syritra.getPERUnalignedCoder();
        EXERCoder         out_coder  = Syritra.getEXERCoder();

        BufferedInputStream  in;
        BufferedOutputStream out;

        /* Enable automatic encoding and decoding */
        in_coder.enableAutomaticDecoding();
        out_coder.enableAutomaticEncoding();

        /* Exclude the predefined <?xml ..?> declaration */
        out_coder.excludeXMLDeclaration();

        // Each stream is closed in its own finally, the output before the input. Any error ends in
        // the outer catch, which prints it, and the method returns false.
        try
        {
            //Allocate buffered streams
            in = new BufferedInputStream(new FileInputStream(in_name));

            try
            {
                //Allocate buffered streams
                out = new BufferedOutputStream(new FileOutputStream(out_name));

                // The output file is created before decoding starts. If decoding fails, the file
                // is left empty.
                try
                {
                    /* The PDU to decode */
                    MessageFrame pdu = new MessageFrame();

                    //Decode the PDU contained in the input stream.
                    //The returned value is the decoded PDU, i.e, 'pdu'.
                    pdu = in_coder.decode(in,pdu);

                    /* print a little receipt to show what we received */
                    System.out.printf("UperToXml v1.4: The MessageFrame decoded from the %s file:\n",in_name);
                    // Prints the decoded frame through its toString.
                    System.out.println(pdu); //Print the MessageFrame contents

                    //Encode 'pdu' and write it to the output stream
                    out_coder.encode(pdu, out);

                    System.out.printf("UperToXml v1.4: Successfully converted UPER to XML. XML document is saved to %s\n",out_name);

                }                                        //end try3

                finally                          //Close output stream
                {
                    if (out != null)
                        out.close();
                }
            }               //end try2

            finally          //Close input stream
            {
                if (in != null)
                    in.close();
            }
        }                     //end try1

        catch (Exception e)
        {
            System.out.printf("UperToXml v1.4: Conversion failed: %s\n",e);
            return false;
        }
        return true;
    }
}                                 //end of class definition
