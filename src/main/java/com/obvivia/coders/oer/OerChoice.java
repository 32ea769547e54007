package com.obvivia.coders.oer;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.Choice;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.metadata.ChoiceInfo;
import com.obvivia.metadata.FieldInfo;
import com.obvivia.metadata.Fields;
import com.obvivia.metadata.TagDecoder;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.util.ExceptionDescriptor;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * OerChoice encodes Choices to and decodes Choices from a stream.
 */
class OerChoice extends OerPrimitive
{
   /** Singleton pattern anchor */
   static final OerChoice c_primitive = new OerChoice();

   /**
    * The constructor
    */
   OerChoice() { }

   /**
    * Performs the actual encoding for a Choice.
    * @return The length of the encoded value in bits
    */
   int encode(OerCoder coder, AbstractData output, TypeInfo typeInfo,
              OutputStream os)
      throws EncoderException
   {
      int encnt = 0,  // a result that is increased as the encoding progresses
          rc;         // result returned from a call to an encode method,
                      // which is added to the total

      try
      {
         ChoiceInfo choiceInfo = (ChoiceInfo)typeInfo;
         Choice chc = (Choice)output;
         Fields fields = choiceInfo.getFields();
         int optionCount = fields.count();
         // Selections are one-based. A selection below 1 is rejected, and values above optionCount
         // are accepted only for extensible types.
         int selection = chc.getChosenFlag();
         AbstractData selected = chc.getChosenValue();
         boolean isExtensible = choiceInfo.isExtensible();
         boolean isNested = false;
         OutputStream target = os;

         if (selection < 1 || (!isExtensible && selection > optionCount))
         {
            throw new EncoderException(ExceptionDescriptor._bad_choice, null, selection);
         }
         
         if (isExtensible)
         {
            // The last numberOfKnownExtensions options are extensions, encoded inside a
            // length-prefixed wrapper. For example, with 5 options and 2 known extensions,
            // selections 4 and 5 are nested.
            isNested = selection > (optionCount - choiceInfo.numberOfKnownExtensions());
         }
         
         if (selection > optionCount)  // unknown extension choice
         {
            // Selections past the known options go to encodeUnknownSelection, which in this class
            // always throws _relay_error.
            rc = encodeUnknownSelection(coder, chc, selection, optionCount, os);

            encnt += rc;
         }
         else // selected field is known
         {
            FieldInfo fieldInfo = fields.getFieldInfo(selection - 1);

            // A removed field keeps its slot but cannot be encoded.
            if (fieldInfo.isRemoved())
            {
               throw new EncoderException(ExceptionDescriptor._bad_choice, null, selection);
            }

            TypeInfo option = fieldInfo.getTypeInfo();
            boolean hasTag = option.getTags().count() > 0;
            int tagBits = 0;

            // The tag is written to os before any nested stream is created, so it stays outside
            // the length wrapper.
            if (hasTag)  // field is tagged
            {
               // encode the tag
               tagBits = coder.encodeTag(option.getTags().getTag(0), os);
               encnt += tagBits;
            }
            else if (isNested)  // untagged extension encoding
            {
               // This is paired with endUntaggedExtension() after the value is encoded.
               coder.beginUntaggedExtension();
            }
            else // ordinary untagged encoding
            {
               coder.cloneNestedTag();
            }
            
            if (coder.tracingEnabled())
            {
               coder.trace(new OerTraceChoice((selection - 1), isExtensible,
                                              isNested, tagBits > 0));
            }
            
            if (isNested)  // extension encoding
            {
               // Extension values are buffered so that their length can be prefixed when the
               // wrapper is completed.
               target = coder.createNestedStream(os);
            }
            
            // encode the option
            rc = coder.encodeValue(selected, option, target, fieldInfo, selection);
            if (!isNested)
            {
               encnt += rc;
            }

            if (isNested)
            {
               if (!hasTag)
               {
                  coder.endUntaggedExtension();
               }
               
               // Adds the bits of the length prefix and of the buffered value written to the
               // parent stream.
               encnt += coder.completeWrappedEncoding((NestedOutputStream)target, option,
                  fieldInfo, selection);
            }
         }
         
         return encnt;
      }
      catch (Exception e)
      {
         throw EncoderException.wrapException(e);
      }
   }
   
   int encodeUnknownSelection(OerCoder coder, Choice value,
                              int selection, int optionCount, OutputStream os)
       throws EncoderException, IOException
   {
      throw new EncoderException(ExceptionDescriptor._relay_error, null,
         "relay-safe encoding has not been enabled");
   }

   /**
    * Performs the actual decoding for a Choice.
    * @return The object initialized with the decoded value.
    */
   AbstractData decode(OerCoder coder, InputStream is, AbstractData output,
                       TypeInfo typeInfo)
      throws DecoderException
   {
      try
      {
         Choice chc = (Choice)output;
         ChoiceInfo choiceInfo = (ChoiceInfo)typeInfo;
         Fields fields = choiceInfo.getFields();
         // Here the option count is taken for the coder's project, unlike in encode.
         int optionCount = fields.count(coder.getProject());
         TagDecoder tagDecoder = choiceInfo.getTagDecoder();
         boolean isExtensible = choiceInfo.isExtensible();

         // A scope opened here is closed after the selection is decoded.
         if (typeInfo.isScope())
         {
            coder.openScope(typeInfo);
         }

         // first tag of choice is decoded
         short tag = coder.decodeTag(is);
         // decoded index of the selected field
         int selIndex = (tagDecoder == null) ? 0 : tagDecoder.getFieldIndex(tag);
         // A negative index means the tag matches no known option. Without a tag decoder, the
         // first option is always chosen.
         if (selIndex < 0)
         {
            if (!isExtensible)
            {
               // unknown choice is not allowed
               throw new DecoderException(ExceptionDescriptor._unknown_field, null,
                  OerCoder.formatTag(tag));
            }
            else // unknown extension choice
            {
               // The short tag is read as unsigned and offset by optionCount.
               selIndex = (tag & 0xffff) + optionCount;

               if (coder.tracingEnabled())
               {
                  coder.trace(new OerTraceChoice(selIndex, isExtensible, true, true));
                  coder.trace(new OerTraceField("unknown-selection", null,
                                                "UNKNOWN EXTENSION"));
               }

               decodeUnknownSelection(coder, is, (Choice)output);

               // For an unknown extension only the flag is set; no chosen value is stored.
               chc.setChosenFlag(selIndex);
            }
         }
         else
         {
            FieldInfo fieldInfo = fields.getFieldInfo(selIndex);
            boolean isNested = fieldInfo.isExtension();
            // The tag decoder yields a zero-based index, but Choice uses one-based selections.
            selIndex += 1;  // set one-based selection index

            if (fieldInfo.isRemoved())
            {
               String hint = "field '" + fieldInfo.getFieldName() + "'";
               throw new DecoderException(ExceptionDescriptor._ber_field_removed, hint);
            }

            // create a field object which can be used during decoding of the field
            AbstractData toFill = chc.createInstance(selIndex);

            if (coder.tracingEnabled())
            {
               coder.trace(new OerTraceChoice((selIndex - 1), isExtensible, isNested, true));
            }

            // decode the option
            TypeInfo fieldTypeInfo = fieldInfo.getTypeInfo(coder.getProject());
            
            // Extension options are read through a NestedInputStream bounded by their length
            // prefix.
            if (isNested)
            {
               is = coder.createNestedStream(is);
            }

            AbstractData opt = coder.decodeValue(is, toFill, fieldTypeInfo, fieldInfo, selIndex);

            if (isNested)
            {
               // Skips any unread octets of the wrapper so the outer stream is positioned after
               // the option.
               coder.completeWrappedEncoding((NestedInputStream)is);
            }
            
            chc.setChosenValue(opt);
            chc.setChosenFlag(selIndex);
         }

         if (typeInfo.isScope())
         {
            coder.closeScope(typeInfo);
         }

      }
      catch (Exception e)
      {
         throw DecoderException.wrapException(e);
      }

      return output;
   }

   /**
    * Advances the input stream past the extension octets that wrap a value that
    * cannot be decoded by this application. Derived classes may wish to decode
    * unknown selection into one of the selected fields, however, having the
    * type information necessary to do so is an application-specific matter.
    * <p>
    * This method just advances the input stream.
    */
   void decodeUnknownSelection(OerCoder coder, InputStream is, Choice choice)
      throws DecoderException
   {
      // Unknown extension contents are skipped by their length; nothing is decoded.
      OerByteArray.skipByteArray(is, coder, true);
   }

}
