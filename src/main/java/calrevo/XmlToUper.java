package calrevo;

import com.obvivia.asn1.EXERCoder;
import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.OpenType;
import com.obvivia.asn1.PERUnalignedCoder;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;

import syritra.Syritra;
import syritra.dsrc.DSRC;
import syritra.dsrc.Elevation;
import syritra.dsrc.MessageFrame;
import syritra.dsrc.Position3D;
import syritra.rsm.ElevOffset;
import syritra.rsm.LatOffset;
import syritra.rsm.LongOffset;
import syritra.rsm.NodeAttributeSetLLE;
import syritra.rsm.NodeLLE;
import syritra.rsm.NodePointLLE;
import syritra.rsm.NodeSetLLE;
import syritra.rsm.Offset3D;
import syritra.rsm.RSMLane;
import syritra.rsm.RoadsideSafetyMessage;

/**
 * Reads an XML MessageFrame, rewrites the absolute lane nodes of a RoadsideSafetyMessage as offset
 * nodes, and writes the frame as UPER.
 */
public class XmlToUper
{
    public static void main(String[] args)
    {
        if (args.length < 2)
        {
            System.out.println("Usage: java calrevo.XmlToUper <input.xml> <output.uper>");
            System.exit(1);
        }
        if (!conversion(args[0], args[1]))
            System.exit(1);
    }

    public static boolean conversion(String in_name,String out_name)
    {
        try
        {
            Syritra.initialize();
        }
        catch(Exception e)
        {
            System.out.println("XmlToUper v1.4: Initialization exception: " + e);
            // Initialization failure ends the JVM with status 1.
            System.exit(1);
        }

        EXERCoder         in_coder   = Syritra.getEXERCoder();
        PERUnalignedCoder out_coder  = Syritra.getPERUnalignedCoder();

        BufferedInputStream  in;
        BufferedOutputStream out;

        /* Enable automatic encoding and decoding */
        in_coder.enableAutomaticDecoding();
        out_coder.enableAutomaticEncoding();

        try
        {
            //Allocate buffered streams
            in = new BufferedInputStream(new FileInputStream(in_name));

            try
            {
               // Allocate buffered streams
                out = new BufferedOutputStream(new FileOutputStream(out_name));

                // The output file already exists at this point. Every failure path below leaves it
                // empty.
                try
                {
                    /* The PDU to decode */
		    MessageFrame pduMf = new MessageFrame();

                    //Decode the PDU contained in the input stream.
                    //The returned value is the decoded PDU, i.e. 'pdu'.
                    pduMf = in_coder.decode(in,pduMf);


 				// Only RoadsideSafetyMessage frames are converted. Any other message id prints a
 				// notice and writes nothing.
 				if(DSRC.roadsideSafetyMessage.equals(pduMf.getMessageId())){  // Check if the decoded message is an RoadsideSafetyMessage
					RoadsideSafetyMessage pdu = (RoadsideSafetyMessage) pduMf.getValue().getDecodedValue(); // derive the decoded value for RoadsideSafetyMessage

					// A null decoded value means the open type was left encoded. It is decoded
					// from its raw bytes with the same XML coder.
					if(pdu==null){	//If RoadsideSafetyMessage was sent on the wire as an open typed value/parameter the message may require decoding 
						
						InputStream msg_in = pduMf.getValue().getEncodedValueAsStream();
						pdu = in_coder.decode(msg_in, new RoadsideSafetyMessage()); //Use the stream returned by getEncodedValueAsStream() to decode
												// open typed value from.
					}

					System.out.printf("XmlToUper v1.4: The MessageFrame message decoded from the file %s:\n",in_name);
					System.out.println(pduMf); // Print the contents of the MessageFrame in console.

					MessageTranslator translator = new MessageTranslator();
					// translate changes pdu in place and returns the same object.
					pdu = translator.translate(pdu);

			                System.out.printf("XmlToUper v1.4: The translated RSM: \n");
			                // Echoes the translated message to the console as XML before it is
			                // encoded as UPER.
			                in_coder.encode(pdu,System.out);

			                System.out.println();

					// A new frame wraps the translated message. Only the message id is kept from
					// the decoded frame.
					pduMf = new MessageFrame(DSRC.roadsideSafetyMessage, new OpenType(pdu));

					// The frame is encoded to memory first so its size can be reported, then
					// written to the file in one call.
					ByteArrayOutputStream baOutS = new ByteArrayOutputStream();

					/* use out_coder to encode pdu and send it to baOutS */
					out_coder.encode(pduMf, baOutS);

					/* extract 'pdu' as a byte array */
					byte[] encBytes = baOutS.toByteArray();

					/* and write it out to a file */
					out.write(encBytes);

					// Bits = 8 × bytes − padding. For example, 13 bytes with 3 padding bits is 101
					// bits.
					System.out.printf("XmlToUper v1.4: Successfully converted XML to UPER. Message length: %d byte(s), %d bit(s). UPER octets are saved to %s\n",encBytes.length,      
					              8*encBytes.length-out_coder.getNumberOfPaddingBits(),out_name);
					
				}
				else{
				      System.out.println("The MessageFrame does not contain the RoadsideSafetyMessage.");
				}

                }                    //end try3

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
            System.out.printf("XmlToUper v1.4: Conversion failed: %s\n",e);
            return false;
        }
        return true;
    }

    /// Translates the absolute nodes of an RSM to offset nodes.
    public static class MessageTranslator
    {
       //Translate absolute nodes to offsets
       //Start with the reference point and add offsets to it
        public RoadsideSafetyMessage translate(RoadsideSafetyMessage message){

             // The region's reference point is the start for every lane's node set in all three
             // containers. Each set starts again from it.
             Position3D reference = message.getCommonContainer().getRegionInfo().getReferencePoint(); // Get the reference point
		System.out.printf("XmlToUper v1.4: Absolute to offset translation debug output: \n");
	     if(message.getCommonContainer().getRegionInfo().hasApproachRegion()){
		if(message.getCommonContainer().getRegionInfo().getApproachRegion().hasRoadwayGeometry()){
		 	
		 	// The scale defaults to 1 when absent. It divides the latitude and longitude offsets
		 	// of absolute nodes.
		 	int scale = 1; // Get the scale value from the roadway geometry to give appropriate coordinates encoding
		 		if(message.getCommonContainer().getRegionInfo().getApproachRegion().getRoadwayGeometry().hasScale()) {
					 scale = message.getCommonContainer().getRegionInfo().getApproachRegion().getRoadwayGeometry().getScale().intValue();
					 
				 }
		 	NodeSetLLE nodeSet;
			// Each lane's node set is replaced by its offset form. Lanes without geometry or a
			// node set are left unchanged.
			for (RSMLane lane: message.getCommonContainer().getRegionInfo().getApproachRegion().getRoadwayGeometry().getRsmLanes()) {  //Iterate over the lanes
				if(lane.hasLaneGeometry()){ // Check if the lane geometry is present
					if(lane.getLaneGeometry().hasNodeSet()){ // Check if the node set is present
						  nodeSet = lane.getLaneGeometry().getNodeSet();
							NodeSetLLE newNodeSet = translateToOffsets(scale, reference, nodeSet);
							lane.getLaneGeometry().setNodeSet(newNodeSet);
					} // node set
				} // lane geometry
            } // lanes
		} // roadway geometry
	    } // approach region
	    
	    // Same translation for the RSZ region, using its own scale.
	    if(message.hasRszContainer()){
		if(message.getRszContainer().hasRszRegion()){
		 	if(message.getRszContainer().getRszRegion().hasRoadwayGeometry()){

		 	
			 	int scale = 1; // Get the scale value from the roadway geometry to give appropriate coordinates encoding
			 		if(message.getRszContainer().getRszRegion().getRoadwayGeometry().hasScale()) {
						 scale = message.getRszContainer().getRszRegion().getRoadwayGeometry().getScale().intValue();
						 
					 }
			 	NodeSetLLE nodeSet;
				for (RSMLane lane: message.getRszContainer().getRszRegion().getRoadwayGeometry().getRsmLanes()) {  //Iterate over the lanes
					if(lane.hasLaneGeometry()){ // Check if the lane geometry is present
						if(lane.getLaneGeometry().hasNodeSet()){ // Check if the node set is present
							nodeSet = lane.getLaneGeometry().getNodeSet();
							NodeSetLLE newNodeSet = translateToOffsets(scale, reference, nodeSet);
							lane.getLaneGeometry().setNodeSet(newNodeSet);

						} // node set
					} // lane geometry
                } // lanes

		    } // roadway geometry
		} // RszRegion
	    } // RszContainer
		
		// Same translation for the curve region, using its own scale.
		if(message.hasCurveContainer()){
		if(message.getCurveContainer().hasCurveRegion()){
		 	if(message.getCurveContainer().getCurveRegion().hasRoadwayGeometry()){

		 	
			 	int scale = 1; // Get the scale value from the roadway geometry to give appropriate coordinates encoding
			 		if(message.getCurveContainer().getCurveRegion().getRoadwayGeometry().hasScale()) {
						 scale = message.getCurveContainer().getCurveRegion().getRoadwayGeometry().getScale().intValue();
						 
					 }
			 	NodeSetLLE nodeSet;
				for (RSMLane lane: message.getCurveContainer().getCurveRegion().getRoadwayGeometry().getRsmLanes()) {  //Iterate over the lanes
					if(lane.hasLaneGeometry()){ // Check if the lane geometry is present
						if(lane.getLaneGeometry().hasNodeSet()){ // Check if the node set is present
							nodeSet = lane.getLaneGeometry().getNodeSet();
							NodeSetLLE newNodeSet = translateToOffsets(scale, reference, nodeSet);
							lane.getLaneGeometry().setNodeSet(newNodeSet);

						} // node set
					} // lane geometry
                } // lanes

		    } // roadway geometry
		} // CurveRegion
	    } // CurveContainer
	    
		// Returns the same message object it was given.
		return message;
        }
  
        //take absolute nodes, and a reference point.
        //return offsets from the previous node
        private NodeSetLLE translateToOffsets(int scale, Position3D reference, NodeSetLLE nodeSet){
            // The first node is measured from the reference point, and each later node from the
            // position returned for the one before. A copy is walked, so that adding offsets
            // does not move the message's own reference point.
            Position3D current = (Position3D) reference.clone();
            NodeSetLLE result = new NodeSetLLE();
            for (NodeLLE node : nodeSet) {
                // Flag 1 is an absolute 3D node and flag 2 a 3D offset node. Any other choice
                // throws, and the caller's catch reports it as a failed conversion.
                switch(node.getNodePoint().getChosenFlag()){
                    case 1: // absolute 3D node
                        current = translatePosition3DNode(scale, current, node, result);
                        break;
                    case 2: // 3D offset node
                        current = translateOffset3DNode(scale, current, node, result);
                        break;
                    default:
                        throw new UnsupportedOperationException();
                }
            }
            return result;
        }
        
        private Position3D translatePosition3DNode(int scale, Position3D reference, NodeLLE node, NodeSetLLE out){
            Position3D cur = node.getNodePoint().getNode_3Dabsolute();
            // Offset = (node − reference) / scale, with integer division truncating toward zero, so
            // that reference plus offset times scale gives the node back, as add reads an offset
            // node.
            // With reference lat 100000, node 99000 and scale 10, offLat is -100. A scale of 0
            // throws ArithmeticException.
            int offLat = (int)((cur.getLat().longValue() - reference.getLat().longValue())/scale);
            int offLong = (int)((cur.get_long().longValue() - reference.get_long().longValue())/scale);
            int offElev;
            // The elevation offset is not divided by the scale. It is 0 unless both positions
            // carry an elevation.
            if(reference.hasElevation() && cur.hasElevation()){
                offElev = (int) (cur.getElevation().longValue() - reference.getElevation().longValue());
            } else {
                offElev = 0;
            }
            // Console trace of both positions and of the resulting offsets.
            System.out.println("Last node lat/lon/elev:");
            System.out.print(reference.getLat());
            System.out.print(reference.get_long());
            if(reference.hasElevation()){
                System.out.println(reference.getElevation());
            }
            System.out.println("This node lat/lon/elev:");
            System.out.print(cur.getLat());
            System.out.print(cur.get_long());
            if(cur.hasElevation()){
                System.out.println(cur.getElevation());
            }
            NodeAttributeSetLLE attributes = node.getNodeAttributes();
            // Splits a long step into nearly equal parts of at most 16383 per axis. For offLat
            // 40000, 40000/16383 + 1 = 3 nodes of 13334, 13333 and 13333: the remainder goes one
            // unit to each of the first nodes, so the parts add up to the whole step.
            int numOfLatNodesNeeded  = (Math.abs(offLat)/16383)+1;
            int numOfLonNodesNeeded  = (Math.abs(offLong)/16383)+1;
            int nodesNeeded = Math.max(numOfLatNodesNeeded, numOfLonNodesNeeded);
            int latRem = offLat%nodesNeeded, longRem = offLong%nodesNeeded, elevRem = offElev%nodesNeeded;
            offLat/=nodesNeeded;
            offLong/=nodesNeeded;
            offElev/=nodesNeeded;
            // Only the first node keeps the original attributes. The added nodes carry none.
            out.add(new NodeLLE(createOffset3DNode(offLat+share(latRem, 0), offLong+share(longRem, 0), offElev+share(elevRem, 0)), attributes));
            for(int i=1; i<nodesNeeded; i++){
                out.add(new NodeLLE(createOffset3DNode(offLat+share(latRem, i), offLong+share(longRem, i), offElev+share(elevRem, i))));
            }
            System.out.println("Offsets in 0.1 udeg/scale (lat/lon/elev/scale), num of nodes needed:");
            System.out.print("(");
            System.out.print(offLat);
            System.out.print(" ,");
            System.out.print(offLong);
            System.out.print(" ,");
            System.out.print(offElev);
            System.out.print(" ,");
            System.out.print(scale);
            System.out.print(") , ");
            System.out.println(nodesNeeded);
            System.out.println();
            // The next node is measured from the position the written offsets lead to, so that
            // truncation does not build up along the lane.
            reference.getLat().setValue(reference.getLat().longValue()+(long)(offLat*nodesNeeded+latRem)*scale);
            reference.get_long().setValue(reference.get_long().longValue()+(long)(offLong*nodesNeeded+longRem)*scale);
            if(reference.hasElevation())
                reference.getElevation().setValue(reference.getElevation().longValue()+offElev*nodesNeeded+elevRem);
            else if(cur.hasElevation())
                reference.setElevation((Elevation) cur.getElevation().clone());
            return reference;
        }

        /** The part of a step's remainder that the node at index carries: one unit, or none. */
        private static int share(int remainder, int index){
            return index < Math.abs(remainder) ? Integer.signum(remainder) : 0;
        }
        
        /**
         * Offset nodes are copied unchanged. The running position moves by the offset, its
         * latitude and longitude times the scale, as the absolute nodes' offsets are divided.
         */
        private Position3D translateOffset3DNode(int scale, Position3D reference, NodeLLE node, NodeSetLLE out){
            out.add(node);
            return add(reference, (node.getNodePoint().getNode_3Doffset()), scale);
        }

        //add the offset to the absolute, return the new absolute
        private Position3D add(Position3D absolute, Offset3D offset, int scale){
            // Changes the given position in place and returns that same object. A position
            // without an elevation keeps none.
            absolute.setLat( add(absolute.getLat(), offset.getLat_offset(), scale));
            absolute.set_long( add(absolute.get_long(), offset.getLong_offset(), scale));
            if(absolute.hasElevation())
                absolute.setElevation(add(absolute.getElevation(), offset.getElev_offset(), 1));
            return absolute;
        }
        //add the offset times the scale to the absolute value
        private <T extends INTEGER> T add(T absolute, INTEGER offset, int scale){
            // Stores the sum in the absolute value itself. No range check is made here.
            absolute.setValue(absolute.longValue()+offset.longValue()*scale);
            return absolute;
        }

        /**
         * The offsets are wrapped exactly as given. No range check is made here.
         */
        private NodePointLLE createOffset3DNode(int latitude_offset, int longitude_offset, int elevation_offset) {
            return NodePointLLE.createNodePointLLEWithNode_3Doffset(
                    new Offset3D(
                            new LatOffset(latitude_offset),
                            new LongOffset(longitude_offset),
                            new ElevOffset(elevation_offset)));
        }
    }
}
